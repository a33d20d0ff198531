package unnamed;

final class PayloadRegistry {
    static final ByteEncoder[] codecs = {
            new CodecWrapper(ByteEncoder.encode(""))
    };
}
