package unnamed;

final class CodecRegistry {

    static final ByteEncoder[] codecs = {
            new DefaultCodec(ByteEncoder.toBytes(""))
    };

}
