/*
 * Overrides createBytes so LazyWeakBytes gets ByteEncoder's encoding of an empty string.
 */
package unnamed;

final class EmptyByteSourceB extends LazyWeakBytes {
    EmptyByteSourceB(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }

}
