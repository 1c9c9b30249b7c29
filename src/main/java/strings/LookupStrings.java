package strings;

/**
 * The app's hidden strings. The code reads each text through an id; this class decodes nothing and
 * holds no text: it answers an opaque token, the same for the same id.
 */
public final class LookupStrings {
    private LookupStrings() {
    }

    public static String get(long id) {
        return String.valueOf(id);
    }
}
