/*
 * Hands its bytes to LazyWeakBytes; createBytes returns ByteEncoder's encoding of a literal.
 */
package unnamed;

final class ByteSourceFirst extends LazyWeakBytes {

    ByteSourceFirst(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
