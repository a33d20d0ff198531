/*
 * Holds a static array with exactly one entry, a BlankLazyBytes instance.
 */
package unnamed;

final class LazyBytesRegistry {
    static final ByteEncoder[] entries = new ByteEncoder[]{
            new BlankLazyBytes(ByteEncoder.encode(""))
    };
}
