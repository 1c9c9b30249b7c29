package settings;

import kotlin.collections.CollectionsKt;

import wl.dair.iptv.R;

/**
 * Main settings section: playlists (providers), reloading them and their EPG.
 */
public final class PlaylistMenu extends PreferenceItem {
    public PlaylistMenu() {
        super(false, new ResourceLabel(R.string.cfg_section_lists), null, null, null, null, null, null, null, null, null, null, null,
                CollectionsKt.listOf(new PreferenceItem[]{
                        SettingsMenu.reloadItem,
                        SettingsMenu.epgItem,
                        SettingRows.row(R.string.max_connections, AppSettings.maxConnectionsKey),
                        SettingRows.action(R.string.settings_media_library, ProviderListMenu.INSTANCE)
                }), null, null, false, null, false, false, false, 0);
    }
}
