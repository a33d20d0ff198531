/*
 * Passes the given bytes to LazyWeakBytes, and its createBytes override supplies
 * ByteEncoder.encode("").
 */
package unnamed;

final class EmptyBytesPayloadB extends LazyWeakBytes {

    EmptyBytesPayloadB(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
