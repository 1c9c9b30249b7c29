package settings;

import kotlin.collections.CollectionsKt;

import wl.dair.iptv.R;

/**
 * Main settings section: child mode, its PIN and editing restrictions.
 */
public final class ParentalMenu extends PreferenceItem {
    public ParentalMenu() {
        super(false, new ResourceLabel(R.string.settings_section_parental), null, null, null, null, null, null, null, null, null, null, null,
                CollectionsKt.listOf(new PreferenceItem[]{
                        SettingRows.row(R.string.child_mode_unlock_cfg, AppSettings.childMode),
                        SettingRows.row(R.string.password, AppSettings.childModePin),
                        SettingRows.row(R.string.editing_is_restricted, AppSettings.restrictEditing),
                        SettingRows.row(R.string.access_restricted, AppSettings.restricted)
                }), null, null, false, null, false, false, false, 0);
    }
}
