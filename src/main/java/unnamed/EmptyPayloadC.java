/*
 * Extends LazyWeakBytes; createBytes returns ByteEncoder's encoding of an empty string, and the
 * constructor passes its bytes to the superclass.
 */
package unnamed;

final class EmptyPayloadC extends LazyWeakBytes {
    EmptyPayloadC(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
