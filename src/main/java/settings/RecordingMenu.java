package settings;

import kotlin.collections.CollectionsKt;

import wl.dair.iptv.R;

/**
 * Main settings section: archive (catch-up) playback.
 */
public final class RecordingMenu extends PreferenceItem {
    public RecordingMenu() {
        super(false, new ResourceLabel(R.string.menu_archive), null, null, null, null, null, null, null, null, null, null, null,
                CollectionsKt.listOf(new PreferenceItem[]{
                        SettingRows.row(R.string.player_menu_timeshift, AppSettings.catchupAllowed),
                        SettingRows.row(R.string.settings_archive_days, AppSettings.archiveMaxDays)
                }), null, null, false, null, false, false, false, 0);
    }
}
