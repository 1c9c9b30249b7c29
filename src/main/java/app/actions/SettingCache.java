package app.actions;

/**
 * Settings read once and kept while non-null: "hide hidden VOD items" and "hide pinned channels".
 */
public final class SettingCache {
    public static volatile Boolean hideHidden;
    public static volatile Boolean hidePinned;

    private SettingCache() {
    }
}
