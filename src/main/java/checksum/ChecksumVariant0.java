package checksum;

/**
 * Check id 0: no check.
 */
public final class ChecksumVariant0 extends Checksum {
    public ChecksumVariant0() {
        this.id = 0;
        this.name = "None";
    }

    @Override
    public void update(byte[] buf, int off, int len) {
    }

    @Override
    public byte[] digest() {
        return new byte[0];
    }
}
