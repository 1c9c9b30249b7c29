package settings;

import app.actions.ParentalControl;
import app.actions2.ChannelManager;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import wl.dair.iptv.R;

/**
 * Main settings section: playlists (providers), reloading them and their EPG.
 */
public final class PlaylistMenu extends PreferenceItem {
    public PlaylistMenu() {
        super(false, new ResourceLabel(R.string.cfg_section_lists), null, null, null, null, null, null, null, null, null, null, null,
                CollectionsKt.listOf(new PreferenceItem[]{
                        SettingRows.action(R.string.settings_provider, (Function1<ActionContext, Unit>) context -> {
                            ParentalControl.requireUnlock(context.activity, new ProviderMenuOpener(context.activity));
                            return Unit.INSTANCE;
                        }),
                        // The channel manager: its channels menu, and (source 1) its categories menu; Back from
                        // either reopens this section.
                        SettingRows.action(R.string.cfg_channel_manager_channels, (Function1<ActionContext, Unit>) context -> {
                            new ChannelManager(0, context.pendingAction, null).show(context.activity);
                            return Unit.INSTANCE;
                        }),
                        SettingRows.action(R.string.cfg_channel_manager_categories, (Function1<ActionContext, Unit>) context -> {
                            new ChannelManager(1, context.pendingAction, null).show(context.activity);
                            return Unit.INSTANCE;
                        }),
                        SettingsMenu.reloadItem,
                        SettingsMenu.epgItem,
                        SettingRows.row(R.string.max_connections, AppSettings.maxConnectionsKey),
                        SettingRows.action(R.string.settings_media_library, ProviderListMenu.INSTANCE)
                }), null, null, false, null, false, false, false, 0);
    }
}
