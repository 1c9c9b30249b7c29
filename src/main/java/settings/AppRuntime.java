package settings;

import mc.SyncRegistry;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * The app's runtime values that are kept across starts and follow the user's profile (wallpaper,
 * launcher layout, selections, dismissed notices, ...), each a SyncRegistry entry in
 * SharedPreferences under its key.
 */
public final class AppRuntime {
    public static final SyncRegistry syncRegistry = value("syncRegistry", "false");
    public static final SyncRegistry syncedSetting = value("syncedSetting", "");
    public static final SyncRegistry STATE = value("STATE", "");
    public static final SyncRegistry SELECTED_SOURCES = value("SELECTED_SOURCES", "");
    public static final SyncRegistry PINNED_ENTRIES = value("PINNED_ENTRIES", "");
    public static final SyncRegistry features = value("features", "false");
    public static final SyncRegistry WALLPAPER_ID = value("WALLPAPER_ID", "-1");
    public static final SyncRegistry WALLPAPER_URL = value("WALLPAPER_URL", null);
    public static final SyncRegistry WALLPAPER_REFRESH = value("WALLPAPER_REFRESH", "");
    public static final SyncRegistry systemIntentIds = value("systemIntentIds", null);
    // The quick menu's provider choice: AppInitializer.getEnabledIds reads it as SELECTED_SOURCES.
    public static final SyncRegistry selectedProvider = SELECTED_SOURCES;
    public static final SyncRegistry pendingIndex = value("pendingIndex", null);
    public static final SyncRegistry pendingPosition = value("pendingPosition", null);
    public static final SyncRegistry pendingTarget = value("pendingTarget", null);
    public static final SyncRegistry mainScreenFlagA = value("mainScreenFlagA", null);
    public static final SyncRegistry mainScreenFlagB = value("mainScreenFlagB", null);
    public static final SyncRegistry mainScreenFlagC = value("mainScreenFlagC", null);
    public static final SyncRegistry keepFavorites = value("keepFavorites", "false");
    // The three main-screen category slots: the category menu writes them under these names.
    public static final SyncRegistry primarySync = mainScreenFlagA;
    public static final SyncRegistry secondarySync = mainScreenFlagB;
    public static final SyncRegistry tertiarySync = mainScreenFlagC;
    public static final SyncRegistry showOne = value("showOne", null);
    public static final SyncRegistry showTwo = value("showTwo", null);
    public static final SyncRegistry showThree = value("showThree", null);
    // The main screen's category tiles read the same slots.
    public static final SyncRegistry playlistOne = mainScreenFlagA;
    public static final SyncRegistry playlistTwo = mainScreenFlagB;
    public static final SyncRegistry playlistThree = mainScreenFlagC;
    public static final SyncRegistry folderOne = value("folderOne", null);
    public static final SyncRegistry folderTwo = value("folderTwo", null);
    public static final SyncRegistry folderThree = value("folderThree", null);
    public static final SyncRegistry launcherColumns = value("launcherColumns", "5");
    public static final SyncRegistry launcherShortcuts = value("launcherShortcuts", null);
    public static final SyncRegistry dismissedNotices = value("dismissedNotices", null);
    public static final SyncRegistry noticeDismissed = value("noticeDismissed", "false");
    public static final SyncRegistry dirsFirst = value("dirsFirst", "false");
    public static final SyncRegistry defaults = value("defaults", null);
    // The three main-screen channel slots (folderOne..Three): the channel menu's checkmark reads them under these names.
    public static final SyncRegistry aliases = folderOne;
    public static final SyncRegistry extras = folderTwo;
    public static final SyncRegistry group = folderThree;
    public static final SyncRegistry keyA = value("keyA", null);
    public static final SyncRegistry keyD = value("keyD", null);
    public static final SyncRegistry registry0 = value("registry0", null);
    public static final SyncRegistry registry1 = value("registry1", null);
    public static final SyncRegistry registry2 = value("registry2", null);
    public static final SyncRegistry registry3 = value("registry3", null);
    public static final SyncRegistry registry4 = value("registry4", null);
    public static final SyncRegistry registry5 = value("registry5", null);
    public static final SyncRegistry registry6 = value("registry6", null);
    public static final SyncRegistry registry7 = value("registry7", null);
    public static final SyncRegistry registry8 = value("registry8", null);
    public static final SyncRegistry registry9 = value("registry9", null);
    public static final SyncRegistry registry10 = value("registry10", null);
    public static final SyncRegistry registry11 = value("registry11", null);
    public static final SyncRegistry registry12 = value("registry12", null);
    public static final SyncRegistry registry13 = value("registry13", null);
    public static final SyncRegistry registry14 = value("registry14", null);
    public static final SyncRegistry registry15 = value("registry15", null);
    public static final SyncRegistry registry16 = value("registry16", null);
    public static final SyncRegistry registry17 = value("registry17", null);
    public static final SyncRegistry registry18 = value("registry18", null);
    public static final SyncRegistry registry19 = value("registry19", null);
    public static final SyncRegistry registry20 = value("registry20", null);
    public static final SyncRegistry registry21 = value("registry21", null);
    public static final SyncRegistry registry22 = value("registry22", null);
    public static final SyncRegistry registry23 = value("registry23", null);
    public static final SyncRegistry registry24 = value("registry24", null);
    public static final SyncRegistry registry25 = value("registry25", null);
    public static final SyncRegistry registry26 = value("registry26", null);
    public static final SyncRegistry registry27 = value("registry27", null);
    public static final SyncRegistry registry28 = value("registry28", null);
    public static final SyncRegistry registry29 = value("registry29", null);
    public static final SyncRegistry registry30 = value("registry30", null);
    public static final SyncRegistry registry31 = value("registry31", null);
    public static final SyncRegistry registry32 = value("registry32", null);
    public static final SyncRegistry registry33 = value("registry33", null);
    public static final SyncRegistry registry34 = value("registry34", null);
    public static final SyncRegistry registry35 = value("registry35", null);
    public static final SyncRegistry registry36 = value("registry36", null);
    public static final SyncRegistry registry37 = value("registry37", null);
    public static final SyncRegistry registry38 = value("registry38", null);
    public static final SyncRegistry registry39 = value("registry39", null);
    public static final SyncRegistry registry40 = value("registry40", null);
    public static final SyncRegistry registry41 = value("registry41", null);

    static {
        // The profile chooser shows this toggle under this label; the launcher's extended settings
        // show it without a label of their own.
        syncRegistry.title = () -> App2.AppContextHolder.get().getString(R.string.cfg_ext_player_chooser);
    }

    private AppRuntime() {
    }

    private static SyncRegistry value(String key, String defaultValue) {
        return new SyncRegistry(key, false, null, false, true, false, defaultValue, true, true, null, 0);
    }
}
