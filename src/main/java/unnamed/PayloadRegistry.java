/*
 * Holds a one-element static codec array with a PlaceholderPayload built from
 * ByteEncoder.encode("").
 */
package unnamed;

final class PayloadRegistry {
    static final ByteEncoder[] codecs = {
            new PlaceholderPayload(ByteEncoder.encode(""))
    };
}
