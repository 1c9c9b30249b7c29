package app.actions2;

import android.app.Activity;

import app.actions.WorkerPool;
import app.dialogs.ActionMenu;
import app.solravio.VodItem;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * The action menu of a VOD item: open it, add or remove it from the favourites, hide or show it,
 * and (for an item with a saved position) remove it from the recent list. onChanged runs when the menu is
 * left. The mask drops defaulted arguments: 4 parent, 8 fromPlayer, 16 onChanged.
 */
public final class VodItemMenus {
    public static void show(Activity activity, VodItem item, VodItem parent, boolean fromPlayer, Function0 onChanged, int mask) {
        if ((mask & 4) != 0) {
            parent = null;
        }
        if ((mask & 8) != 0) {
            fromPlayer = false;
        }
        if ((mask & 16) != 0) {
            onChanged = null;
        }
        App2 app = App2.AppContextHolder.get();
        ActionMenu menu = new ActionMenu(item.info.name, onChanged, false, 4);
        if (!fromPlayer) {
            ActionMenu.addItem$default(menu, item.info.name, null, null, false, false, null, null, null, null, null, false, null, null, null, new OpenNodeAction(activity, item), 32766);
        }
        if (WorkerPool.hiddenChannels.isCollapsed(item)) {
            ActionMenu.addItem$default(menu, app.getString(R.string.player_menu_favorite_off_details), null, null, false, false, null, null, null, null, null, false, null, null, null, new ChannelRemoveAction(item), 32766);
        } else {
            ActionMenu.addItem$default(menu, app.getString(R.string.player_menu_favorite_on_details), null, null, false, false, null, null, null, null, null, false, null, null, null, new AddVodFavoriteAction(item), 32766);
        }
        boolean visible = !WorkerPool.hiddenChannels.isPathExpanded(item);
        ActionMenu.addItem$default(menu, app.getString(R.string.channel_more_hide_desc), null, new ToggleVisibilityHandler(item), false, false, null, null, null, null, visible, false, null, null, null, new ToggleChannelHiddenAction(item), 32758);
        if (item.entry != null) {
            ActionMenu.addItem$default(menu, app.getString(R.string.remove), null, null, false, false, null, null, null, null, null, false, null, null, null, new ExecuteLaterAction(item), 32766);
        }
        menu.show(activity);
    }

    /**
     * Opens the item (its children or its player) through VodBrowser.
     */
    static final class OpenNodeAction extends kotlin.jvm.internal.Lambda implements Function0 {
        public final Activity activity;
        public final VodItem item;

        OpenNodeAction(Activity activity, VodItem item) {
            super(0);
            this.activity = activity;
            this.item = item;
        }

        @Override
        public final Object invoke() {
            app.actions.VodBrowser.openNode(WorkerPool.hiddenChannels, this.activity, this.item, false, false, 28);
            return kotlin.Unit.INSTANCE;
        }
    }
}
