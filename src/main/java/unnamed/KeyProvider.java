/*
 * Subclass of LazyWeakBytes whose createBytes override returns the bytes produced by
 * ByteEncoder.toBytes.
 */
package unnamed;

final class KeyProvider extends LazyWeakBytes {

    KeyProvider(byte[] ref) {
        super(ref);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.toBytes("");
    }

}
