/*
 * Extends LazyWeakBytes, forwarding given bytes upward; createBytes returns ByteEncoder's encoding
 * of a literal.
 */
package unnamed;

final class EmptyBytesTaskB extends LazyWeakBytes {
    EmptyBytesTaskB(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
