package kc;

/**
 * Second layer of the stored playlist list, before Base64. Its key is not in the first commit, so
 * the bytes pass through unchanged.
 */
public final class CipherTwo implements ByteTransform {
    public static final CipherTwo INSTANCE = new CipherTwo();

    @Override
    public byte[] encode(byte[] data) {
        return data;
    }

    @Override
    public byte[] decode(byte[] data) {
        return data;
    }
}
