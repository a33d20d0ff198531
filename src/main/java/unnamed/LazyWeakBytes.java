/*
 * Holds bytes from a subclass's createBytes under a weak reference and rebuilds them on demand
 * after the garbage collector clears them.
 */
package unnamed;

import java.lang.ref.WeakReference;

abstract class LazyWeakBytes extends ByteEncoder {
    /**
     * Shared starting reference whose get() returns null, so the first getBytes call builds the
     * bytes.
     */
    private static final WeakReference<byte[]> emptyRef = new WeakReference<byte[]>(null);

    private WeakReference<byte[]> cachedBytes = emptyRef;

    LazyWeakBytes(final byte[] bytes) {
        super(bytes);
    }

    protected abstract byte[] createBytes();

    // Rebuilds the bytes whenever the weakly held copy has been collected.
    @Override
    byte[] getBytes() {
        // Locking the instance lets one thread at a time check, rebuild and replace the reference.
        synchronized (this) {
            byte[] bytes = cachedBytes.get();
            if (bytes == null) {
                bytes = createBytes();
                cachedBytes = new WeakReference<byte[]>(bytes);
            }
            // The returned local is a strong reference, so the array stays alive while the caller
            // holds it.
            return bytes;
        }
    }
}
