package app.actions;

/**
 * The "hide hidden VOD items" setting, read once and kept while it is non-null.
 */
public final class SettingCache {
    public static volatile Boolean hideHidden;

    private SettingCache() {
    }

    /** The HIDE_PINNED setting, read once in the same way. */
    public static volatile Boolean hidePinned;
}
