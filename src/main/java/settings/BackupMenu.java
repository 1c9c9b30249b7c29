package settings;

import kotlin.collections.CollectionsKt;

import wl.dair.iptv.R;

/**
 * Main settings section: resetting settings and cached data.
 */
public final class BackupMenu extends PreferenceItem {
    public BackupMenu() {
        super(false, new ResourceLabel(R.string.cfg_section_backup), null, null, null, null, null, null, null, null, null, null, null,
                CollectionsKt.listOf(new PreferenceItem[]{
                        SettingRows.action(R.string.restore_original_state, ResetSettingsAction.INSTANCE)
                }), null, null, false, null, false, false, false, 0);
    }
}
