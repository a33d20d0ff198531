/*
 * A LazyWeakBytes subclass whose createBytes hook returns ByteEncoder.encode of a literal.
 */
package unnamed;

final class ByteSourceThird extends LazyWeakBytes {

    ByteSourceThird(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
