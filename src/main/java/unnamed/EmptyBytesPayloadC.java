/*
 * Passes the given bytes to LazyWeakBytes and overrides createBytes to return
 * ByteEncoder.encode("").
 */
package unnamed;

final class EmptyBytesPayloadC extends LazyWeakBytes {

    EmptyBytesPayloadC(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
