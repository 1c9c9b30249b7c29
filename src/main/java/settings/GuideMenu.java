package settings;

import kotlin.collections.CollectionsKt;

import wl.dair.iptv.R;

/**
 * Main settings section: the TV guide and its reloading.
 */
public final class GuideMenu extends PreferenceItem {
    public GuideMenu() {
        super(false, new ResourceLabel(R.string.settings_epg), null, null, null, null, null, null, null, null, null, null, null,
                CollectionsKt.listOf(new PreferenceItem[]{
                        SettingRows.row(R.string.settings_schedule_epg_reload, AppSettings.EPG_UPDATE_HOURS),
                        SettingRows.row(R.string.btn_provider_attr_epg, AppSettings.showProviderEpg),
                        SettingsMenu.epgItem
                }), null, null, false, null, false, false, false, 0);
    }
}
