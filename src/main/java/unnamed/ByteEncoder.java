package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Base of the byte registries' entries: holds a literal's bytes, one byte for each char.
 */
abstract class ByteEncoder {
    private final byte[] bytes;

    ByteEncoder(final byte[] bytes) {
        this.bytes = bytes;
    }

    byte[] getBytes() {
        return bytes;
    }

    static byte[] encode(final String literal) {
        return literal.getBytes(StandardCharsets.ISO_8859_1);
    }

    static byte[] toBytes(final String literal) {
        return encode(literal);
    }
}
