/*
 * Extends LazyWeakBytes, forwarding given bytes upward; createBytes returns ByteEncoder's encoding
 * of a literal.
 */
package unnamed;

final class EmptyBytesTaskA extends LazyWeakBytes {
    EmptyBytesTaskA(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
