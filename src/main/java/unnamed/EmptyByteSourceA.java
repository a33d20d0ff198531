/*
 * Supplies LazyWeakBytes with bytes from ByteEncoder encoding the empty string, via createBytes.
 */
package unnamed;

final class EmptyByteSourceA extends LazyWeakBytes {
    EmptyByteSourceA(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }

}
