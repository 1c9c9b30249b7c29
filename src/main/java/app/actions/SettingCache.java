package app.actions;

/**
 * The "hide hidden VOD items" setting, read once and kept while it is non-null.
 */
public final class SettingCache {
    public static volatile Boolean hideHidden;

    private SettingCache() {
    }
}
