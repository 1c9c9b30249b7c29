package settings;

import kotlin.collections.CollectionsKt;

import wl.dair.iptv.R;

/**
 * Main settings section: player engine, automatic stop, archive prompts and touch control.
 */
public final class PlaybackMenu extends PreferenceItem {
    public PlaybackMenu() {
        super(false, new ResourceLabel(R.string.settings_section_playback), null, null, null, null, null, null, null, null, null, null, null,
                CollectionsKt.listOf(new PreferenceItem[]{
                        SettingRows.choice(R.string.settings_codec, AppSettings.codecSetting, CodecChoices.INSTANCE),
                        SettingRows.choice(R.string.settings_player_pip_codec, AppSettings.pipCodec, CodecChoices.INSTANCE),
                        SettingRows.row(R.string.settings_player_auto_stop_live, AppSettings.defaultKey),
                        SettingRows.row(R.string.arch_ask_leave_ask, AppSettings.askLeaveArchive),
                        SettingRows.row(R.string.player_live_recent_archive, AppSettings.offerRecentArchive),
                        new PlayerSettingsScreen()
                }), null, null, false, null, false, false, false, 0);
    }
}
