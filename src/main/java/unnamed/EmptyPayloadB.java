/*
 * Extends LazyWeakBytes; its createBytes override returns ByteEncoder's encoding of an empty
 * string.
 */
package unnamed;

final class EmptyPayloadB extends LazyWeakBytes {
    EmptyPayloadB(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
