/*
 * Holds a static one-element ByteEncoder array containing a KeyProvider built from
 * ByteEncoder.toBytes output.
 */
package unnamed;

final class HandlerRegistry {

    static final ByteEncoder[] handlers = {
            new KeyProvider(ByteEncoder.toBytes(""))
    };

}
