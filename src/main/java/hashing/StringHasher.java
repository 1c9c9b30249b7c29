package hashing;

/**
 * A small checksum of a string with a salt, compared by its callers with stored values (the
 * backend host, the app identity, playlist URLs).
 */
public final class StringHasher {
    private StringHasher() {
    }

    /** A value in 0..9999 from the characters of salt and value. */
    public static int hash(String value, String salt) {
        String text = salt + value;
        int h = 0;
        for (int i = 0; i < text.length(); i++) {
            h = h * 31 + text.charAt(i);
        }
        return Math.floorMod(h, 10000);
    }
}
