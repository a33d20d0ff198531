/*
 * Subclass of LazyWeakBytes that rebuilds its bytes by encoding an empty string.
 */
package unnamed;

final class DefaultLazyBytes extends LazyWeakBytes {
    DefaultLazyBytes(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        // Encodes again on each call; LazyWeakBytes decides when this runs.
        return ByteEncoder.encode("");
    }
}
