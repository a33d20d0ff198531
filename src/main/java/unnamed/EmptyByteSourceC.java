/*
 * Builds its createBytes result by passing an empty string to ByteEncoder.encode.
 */
package unnamed;

final class EmptyByteSourceC extends LazyWeakBytes {
    EmptyByteSourceC(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }

}
