/*
 * Subclasses LazyWeakBytes so that createBytes returns ByteEncoder's encoding of an empty string.
 */
package unnamed;

final class BlankPayload extends LazyWeakBytes {
    BlankPayload(byte[] bytesRepresenting) {
        super(bytesRepresenting);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
