/*
 * Subclasses LazyWeakBytes so that createBytes returns ByteEncoder's encoding of an empty string,
 * as BlankPayload does.
 */
package unnamed;

final class PlaceholderPayload extends LazyWeakBytes {

    PlaceholderPayload(byte[] bytesRepresenting) {
        super(bytesRepresenting);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
