package settings;

/**
 * Options of the EPG search: matching is case-insensitive.
 */
public final class SearchSettings {
    public static boolean isEnabled = false;

    private SearchSettings() {
    }
}
