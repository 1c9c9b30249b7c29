/*
 * Builds and shows the channel manager's top-level action menu for one activity. Five entries are
 * added unconditionally, each wired to its own action object that holds the same activity and
 * ChannelManager as the menu's back action. A favorites entry is added only when the
 * FAVORITE_ORDER setting is non-negative. When PlaylistManager reports more than one active
 * playlist, one entry per playlist is appended. All labels are read from string resources through
 * the application context, and the menu is shown only after every entry has been added.
 */
package app.actions2;

import android.app.Activity;

import app.dialogs.ActionMenu;
import app.playlist2.PlaylistManager;
import items.PlaceholderItem;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

import java.util.List;

public final class ChannelManagerMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChannelManager manager;
    public final Activity activity;

    @Override
    public final Object invoke() {
        ChannelManager channelManager = manager;
        String string = App2.AppContextHolder.get().getString(R.string.cfg_channel_manager_channels);
        Activity activity = this.activity;

        // ChannelManagerBackAction is bound to the same activity and manager as every entry added below.
        ActionMenu menu = new ActionMenu(string, new ChannelManagerBackAction(activity, channelManager), false, 4);
        ActionMenu.addItem(menu, App2.AppContextHolder.get().getString(R.string.category_all_channels),
                null, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B2, null, null, null, false,
                null, null, null, new LoadAllChannelsAction(activity, channelManager), 32702);

        ActionMenu.addItem(menu, App2.AppContextHolder.get().getString(R.string.category_by_categories),
                null, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l3, null, null, null, false,
                null, null, null, new ShowCategoriesAction(activity, channelManager), 32702);

        // The label joins two resources with ", ", giving "<mass hide header>, <hide
        // description>".
        ActionMenu.addItem(menu,
                App2.AppContextHolder.get().getString(R.string.mass_hide_header) + ", "
                + App2.AppContextHolder.get().getString(R.string.channel_more_hide_desc),
                null, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f3, null, null, null, false,
                null, null, null, new ShowDialogAction(activity, channelManager), 32702);

        // Filter entries are labelled "<filters>: <status>". This one uses the hidden status and
        // the next one uses the restricted-access text, each opening its own channel list.
        ActionMenu.addItem(menu,
                App2.AppContextHolder.get().getString(R.string.cfg_channel_manager_filters)
                + ": "
                + App2.AppContextHolder.get().getString(R.string.ch_manage_status_hidden),
                null, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.D2, null, null, null, false,
                null, null, null, new LoadChannelsTask(activity, channelManager), 32702);

        ActionMenu.addItem(menu,
                App2.AppContextHolder.get().getString(R.string.cfg_channel_manager_filters)
                + ": "
                + App2.AppContextHolder.get().getString(R.string.access_restricted),
                null, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.C0, null, null, null, false,
                null, null, null, new ShowRestrictedChannelsAction(activity, channelManager), 32702);

        // A negative setting, for example -1, leaves out the favorites entry. A value of 0 or more
        // adds it.
        if (AppSettings.getInt(AppSettings.FAVORITE_ORDER) >= 0) {
            ActionMenu.addItem(menu, App2.AppContextHolder.get().getString(R.string.category_by_favorite),
                    null, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M1, null, null, null,
                    false, null, null, null, new SortedChannelsAction(activity, channelManager), 32702);
        }

        if (PlaylistManager.hasMultipleActive()) {
            // Each playlist from getItems(true) gets an entry labelled with its name. The entry
            // shows a PlaceholderItem(25) in place of an icon and uses a ChannelSortAction bound
            // to that playlist, the manager and the activity.
            for (PlaylistManager.PlaylistItem item : (List<PlaylistManager.PlaylistItem>) PlaylistManager.getItems(true)) {
                ActionMenu.addItem(menu, item.name, null, null, false, false, new PlaceholderItem(25), null, null,
                        null, null, false, null, null, null, new ChannelSortAction(item, channelManager, activity),
                        32734);
            }
        }

        // show comes after every addItem call, so the menu opens with its full entry list.
        menu.show(activity);
        return kotlin.Unit.INSTANCE;
    }

    public ChannelManagerMenuAction(final Activity activity, final ChannelManager channelManager) {
        super(0);
        this.manager = channelManager;
        this.activity = activity;
    }
}
