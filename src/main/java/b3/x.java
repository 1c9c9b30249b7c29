package b3;

/**
 * The app's hash of a value with a salt (signature and playlist-URL checks compare it with stored
 * numbers).
 */
public final class x {
    private x() {
    }

    public static int h(String value, String salt) {
        return (salt + value).hashCode();
    }
}
