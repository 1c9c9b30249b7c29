package checksum;


import org.tukaani.xz.UnsupportedOptionsException;

import java.security.NoSuchAlgorithmException;

/**
 * Base for checksum algorithms: update feeds bytes in and digest returns the result.
 */
public abstract class Checksum {
    public int id;
    public String name;

    public abstract void update(byte[] buf, int off, int len);
    public abstract byte[] digest();

    /**
     * Maps a check id to an implementation; only 0, 1, 4 and 10 are known. Id 10 also fails when
     * its digest algorithm is unavailable, and every failure throws UnsupportedOptionsException naming the
     * id.
     */
    public static Checksum create(int variant) throws UnsupportedOptionsException {
        if (variant == 0) {
            return new ChecksumVariant0();
        } else if (variant == 1) {
            return new ChecksumVariant1();
        } else if (variant == 4) {
            return new ChecksumVariant4();
        } else if (variant == 10) {
            try {
                return new DigestChecksum();
            } catch (NoSuchAlgorithmException e) {
                // fallthrough to error
            }
        }
        throw new UnsupportedOptionsException("Unsupported Check ID " + variant);
    }
}
