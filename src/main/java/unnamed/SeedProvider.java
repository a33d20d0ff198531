/*
 * Subclass of LazyWeakBytes whose createBytes override returns the bytes produced by
 * ByteEncoder.toBytes.
 */
package unnamed;

final class SeedProvider extends LazyWeakBytes {

    SeedProvider(byte[] ref) {
        super(ref);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.toBytes("");
    }

}
