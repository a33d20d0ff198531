/*
 * Passes bytes to LazyWeakBytes and overrides createBytes with ByteEncoder output for a literal.
 */
package unnamed;

final class ByteSourceSecond extends LazyWeakBytes {

    ByteSourceSecond(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
