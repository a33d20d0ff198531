/*
 * Subclass of LazyWeakBytes whose createBytes override returns the bytes produced by
 * ByteEncoder.toBytes.
 */
package unnamed;

final class BytesProvider extends LazyWeakBytes {

    BytesProvider(byte[] ref) {
        super(ref);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.toBytes("");
    }

}
