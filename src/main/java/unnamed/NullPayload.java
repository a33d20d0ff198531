/*
 * Subclasses LazyWeakBytes so that createBytes returns ByteEncoder's encoding of an empty string.
 */
package unnamed;

final class NullPayload extends LazyWeakBytes {
    NullPayload(byte[] bytesRepresenting) {
        super(bytesRepresenting);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
