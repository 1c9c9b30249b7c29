package settings;

import mc.SyncRegistry;

/**
 * Runtime values kept between starts that have no settings row: store holds the last sort mode
 * chosen for a VOD list.
 */
public final class RuntimePreferences {
    public static final SyncRegistry store = new SyncRegistry("vodSortMode", false, null, false, true, false, null, true, true, null, 0);

    private RuntimePreferences() {
    }
}
