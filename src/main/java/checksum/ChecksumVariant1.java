package checksum;

import java.util.zip.CRC32;

/**
 * Check id 1: CRC32, four bytes little-endian.
 */
public final class ChecksumVariant1 extends Checksum {
    private final CRC32 state = new CRC32();

    public ChecksumVariant1() {
        this.id = 1;
        this.name = "CRC32";
    }

    @Override
    public void update(byte[] buf, int off, int len) {
        state.update(buf, off, len);
    }

    @Override
    public byte[] digest() {
        long value = state.getValue();
        state.reset();
        byte[] out = new byte[4];
        for (int i = 0; i < 4; i++) {
            out[i] = (byte) (value >>> (i * 8));
        }
        return out;
    }
}
