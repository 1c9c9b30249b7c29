package checksum;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Check id 10: SHA-256.
 */
public final class DigestChecksum extends Checksum {
    private final MessageDigest sha256;

    public DigestChecksum() throws NoSuchAlgorithmException {
        this.id = 10;
        this.name = "SHA-256";
        this.sha256 = MessageDigest.getInstance("SHA-256");
    }

    @Override
    public void update(byte[] buf, int off, int len) {
        sha256.update(buf, off, len);
    }

    @Override
    public byte[] digest() {
        return sha256.digest();
    }
}
