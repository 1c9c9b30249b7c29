package app.channels.sync;

/** Telephone country calling codes, as written after a '+' in channel names. */
public final class PhoneCodes {
    private PhoneCodes() {
    }

    /** True for a calling code: one to three digits, not starting with 0. */
    public static boolean isKnownCode(String code) {
        if (code == null || code.isEmpty() || code.length() > 3 || code.charAt(0) == '0') {
            return false;
        }
        for (int i = 0; i < code.length(); i++) {
            if (code.charAt(i) < '0' || code.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }
}
