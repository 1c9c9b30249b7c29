package k0;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Names of the EPG cache files: a channel name becomes a file-safe key (hex of its UTF-8 bytes),
 * and a day becomes a three-digit code in radix (years since 2000, month, day).
 */
public final class KeyCodec {
    public final File directory;
    public final int radix;

    public KeyCodec(File directory, int radix) {
        this.directory = directory;
        this.radix = radix;
    }

    public final String encode(String name) {
        StringBuilder sb = new StringBuilder();
        for (byte b : name.getBytes(StandardCharsets.UTF_8)) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }

    public final String dayCode(int year, int month, int day) {
        return Integer.toString(year - 2000, radix) + Integer.toString(month, radix) + Integer.toString(day, radix);
    }

    /**
     * The file of one channel key and day: two subdirectory levels spread the keys.
     */
    public final File fileFor(String key, String dayCode) {
        String sub = key.length() >= 2 ? key.substring(key.length() - 2) : "00";
        return new File(new File(directory, sub), key + "." + dayCode);
    }
}
