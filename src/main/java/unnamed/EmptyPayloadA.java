/*
 * Extends LazyWeakBytes, passing the given bytes up and overriding createBytes to return
 * ByteEncoder's encoding of an empty string.
 */
package unnamed;

final class EmptyPayloadA extends LazyWeakBytes {
    EmptyPayloadA(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
