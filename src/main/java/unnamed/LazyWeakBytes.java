package unnamed;

import java.lang.ref.WeakReference;

abstract class LazyWeakBytes extends ByteEncoder {
    private static final WeakReference emptyRef = new WeakReference(null);

    private WeakReference cachedBytes = emptyRef;

    LazyWeakBytes(final byte[] bytes) {
        super(bytes);
    }

    protected abstract byte[] createBytes();

    // Rebuilds the bytes whenever the weakly held copy has been collected.
    @Override
    byte[] getBytes() {
        synchronized (this) {
            byte[] bytes = (byte[]) cachedBytes.get();
            if (bytes == null) {
                bytes = createBytes();
                cachedBytes = new WeakReference(bytes);
            }
            return bytes;
        }
    }
}
