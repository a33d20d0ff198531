/*
 * Holds a static one-element ByteEncoder array containing a SeedProvider built from
 * ByteEncoder.toBytes output.
 */
package unnamed;

final class CodecRegistry {

    static final ByteEncoder[] codecs = {
            new SeedProvider(ByteEncoder.toBytes(""))
    };

}
