package checksum;

/**
 * Check id 4: CRC64 (ECMA-182 polynomial, reflected), eight bytes little-endian.
 */
public final class ChecksumVariant4 extends Checksum {
    private static final long[] TABLE = new long[256];
    private long crc = -1L;

    static {
        for (int b = 0; b < 256; b++) {
            long r = b;
            for (int i = 0; i < 8; i++) {
                r = (r & 1) == 1 ? (r >>> 1) ^ 0xC96C5795D7870F42L : r >>> 1;
            }
            TABLE[b] = r;
        }
    }

    public ChecksumVariant4() {
        this.id = 4;
        this.name = "CRC64";
    }

    @Override
    public void update(byte[] buf, int off, int len) {
        for (int i = off; i < off + len; i++) {
            crc = TABLE[(buf[i] ^ (int) crc) & 0xFF] ^ (crc >>> 8);
        }
    }

    @Override
    public byte[] digest() {
        long value = ~crc;
        crc = -1L;
        byte[] out = new byte[8];
        for (int i = 0; i < 8; i++) {
            out[i] = (byte) (value >>> (i * 8));
        }
        return out;
    }
}
