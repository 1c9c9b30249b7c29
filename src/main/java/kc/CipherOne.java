package kc;

/**
 * First layer of the stored playlist list: the JSON text is deflated; decode gives null for data
 * that is not deflated.
 */
public final class CipherOne implements ByteTransform {
    public static final CipherOne INSTANCE = new CipherOne();

    @Override
    public byte[] encode(byte[] data) {
        return Compressor.compress(CompressionKind.DEFAULT, data);
    }

    @Override
    public byte[] decode(byte[] data) {
        return Compressor.decompress(CompressionKind.DEFAULT, data);
    }
}
