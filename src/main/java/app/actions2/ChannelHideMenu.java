/*
 * Builds the mass-hide menu for channels, groups or sibling VOD items. The constructor either
 * queues HideMenuShowTask on the main handler at once or first shows a yes/no confirmation whose
 * "yes" item runs ManagerCloseAction. The dialog field is a lazy ActionMenu made by
 * DialogInitializer. fillItems fills that one shared menu with a toggle row per entry plus, for
 * groups and channels, "mark all" rows, and then shows it. Hidden state comes from
 * WorkerPool.hiddenChannels for VOD items and from each record's or cached entry's hidden flag
 * otherwise.
 */
package app.actions2;

import android.app.Activity;

import java.util.List;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.catalog.Channel;
import app.core.AppConfig;
import app.core.Delay;
import app.dialogs.ActionMenu;
import items.PlaceholderItem;
import app.solravio.VodItem;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import studio.daldefen.ottnavigator.App;
import wl.dair.iptv.R;

public final class ChannelHideMenu {
    public final Activity activity;
    public final Category group;
    public final Object selection;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
    public final kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> callback;
    public final kotlin.Lazy dialog;

    // Each set bit of defaults makes the matching argument fall back to its default value.
    public ChannelHideMenu(Activity activity, Category group, Object selection, kotlin.jvm.functions.Function0 onDismiss, boolean immediate, kotlin.jvm.functions.Function1 callback, int defaults) {
        // Example: defaults 0x12 clears group and forces immediate to false while keeping
        // selection, onDismiss and callback.
        Category group1 = (defaults & 2) != 0 ? null : group;
        Object selection1 = (defaults & 4) != 0 ? null : selection;
        kotlin.jvm.functions.Function0 onDismiss1 = (defaults & 8) != 0 ? null : onDismiss;
        boolean immediate1 = (defaults & 0x10) != 0 ? false : immediate;
        kotlin.jvm.functions.Function1 callback1 = (defaults & 0x20) != 0 ? null : callback;
        this.activity = activity;
        this.group = group1;
        this.selection = selection1;
        this.onDismiss = onDismiss1;
        this.callback = callback1;
        if (immediate1) {
            // The delay is fixed at -1, so only the post branch runs; post queues the task rather
            // than running it inside this constructor.
            long delay = -1L;
            HideMenuShowTask task = new HideMenuShowTask(this);
            // A non-positive delay posts the task right away.
            if (delay <= 0L) {
                AppConfig.mainHandler.getValue().post(task);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(task, delay);
            }
        } else {
            String offer = App.AppContextHolder.get().getString(R.string.mass_hide_offer);
            ActionMenu action = new ActionMenu(offer, null, false, 6);
            // With no group the header title is null.
            ActionMenu.setHeader(action, this.group != null ? this.group.name : null, null, 2);
            // The caller's callback can change the confirmation menu before the yes/no items are
            // added.
            if (this.callback != null) {
                this.callback.invoke(action);
            }
            ActionMenu.addItem(action, App.AppContextHolder.get().getString(R.string.yes), null, null, false, false,
                    new PlaceholderItem(20), null, null, null, null, false, null, null, null, new ManagerCloseAction(this), 32734);
            String no = App.AppContextHolder.get().getString(R.string.no);
            PlaceholderItem noLambda = new PlaceholderItem(87);
            // The "no" item gets a Delay built from StringUtils.toMillis(10), and choosing it runs
            // NoOpAction.
            long noDelay = StringUtils.toMillis(10);
            ActionMenu.addItem(action, no, null, null, false, false, noLambda, null, null, null, null, false, null, null,
                    new Delay(noDelay), NoOpAction.INSTANCE, 16350);
            action.show(activity);
        }
        // The menu is created on the first getValue, and every later call returns that same
        // instance, so every addItem in fillItems goes into one menu.
        this.dialog = kotlin.LazyKt.lazy(new DialogInitializer(this));
    }

    /**
     * Picks the list from the selection's type. A VodItem lists its parent's children, no group
     * lists all groups, and a group lists its channels.
     */
    public static void fillItems(ChannelHideMenu menu) {
        Object selection = menu.selection;
        // This lazy value is shared by the "mark all visible" action of whichever branch runs.
        kotlin.Lazy checked = kotlin.LazyKt.lazy(GetIntArrayAction.INSTANCE);
        kotlin.Lazy dialog = menu.dialog;
        if (selection instanceof VodItem) {
            VodItem parent = ((VodItem) selection).parent;
            Iterable children;
            // A missing parent or child list falls back to kotlin.collections.EmptyList.INSTANCE, so the menu can still be
            // shown.
            if (parent == null || (children = parent.children) == null) {
                children = kotlin.collections.EmptyList.INSTANCE;
            }

            for (VodItem el : (Iterable<VodItem>) children) {
                ActionMenu item = (ActionMenu) dialog.getValue();
                String title = el.info.title;
                // A VOD item shows as visible when hiddenChannels.isPathExpanded returns false for
                // it.
                boolean visible = !WorkerPool.hiddenChannels.isPathExpanded(el);
                // The row for the item that opened the menu is marked selected.
                boolean selected = Intrinsics.areEqual(el, selection);
                ActionMenu.addItem(item, title, null, new ToggleVisibilityHandler(el), false, false, null, null, null, null,
                        visible, selected, null, null, null, new ToggleChannelHiddenAction(el), 29690);
            }
        } else {
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue hiddenIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.o;
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue visibleIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p;
            if (menu.group == null) {
                ActionMenu item = (ActionMenu) dialog.getValue();
                ActionMenu.addItem(item, App.AppContextHolder.get().getString(R.string.mark_all_visible), null, null,
                        false, true, null, visibleIcon, null, null, null, false, null, null, null,
                        new ClearHiddenFlagsAction(menu, checked), 32686);
                ActionMenu.addItem((ActionMenu) dialog.getValue(),
                        App.AppContextHolder.get().getString(R.string.mark_all_hidden), null, null,
                        false, true, null, hiddenIcon, null, null, null, false, null, null, null,
                        new RefreshFavoritesAction(menu), 32686);
                // Groups come from the shared channel index, not from the menu's own group, which
                // is null on this branch.
                List<Category> records = (List<Category>) ChannelRepository.getGroups(WorkerPool.channelIndex, false, true, false, 5);

                for (Category record : records) {
                    ActionMenu recordItem = (ActionMenu) dialog.getValue();
                    String title = record.name;
                    // Only an explicit TRUE counts as hidden; a null flag shows the group as
                    // visible.
                    boolean visible = !Intrinsics.areEqual(record.getRecord().hidden, Boolean.TRUE);
                    boolean selected = Intrinsics.areEqual(record, selection);
                    ActionMenu.addItem(recordItem, title, null, new SetFavoriteAction(record), false, false, null, null, null,
                            null, visible, selected, null, null, null, new ToggleCategoryHiddenAction(record), 29690);
                }
            } else {
                ActionMenu item = (ActionMenu) dialog.getValue();
                ActionMenu.addItem(item, App.AppContextHolder.get().getString(R.string.mark_all_visible), null, null,
                        false, true, null, visibleIcon, null, null, null, false, null, null, null,
                        new ChannelFilterAction(menu, checked), 32686);
                ActionMenu.addItem((ActionMenu) dialog.getValue(),
                        App.AppContextHolder.get().getString(R.string.mark_all_hidden), null, null,
                        false, true, null, hiddenIcon, null, null, null, false, null, null, null,
                        new ResetFavoritesAction(menu), 32686);
                // Only channels of menu.group are listed here.
                List<Channel> channels = (List<Channel>) ChannelRepository.getChannels(WorkerPool.channelIndex, menu.group, false, true, false, false, 58);

                for (Channel channel : channels) {
                    ActionMenu channelItem = (ActionMenu) dialog.getValue();
                    String title = channel.getTitle();
                    // As with groups, only an explicit TRUE hides the channel.
                    boolean visible = !Intrinsics.areEqual(channel.getCachedEntry().hidden, Boolean.TRUE);
                    boolean selected = Intrinsics.areEqual(channel, selection);
                    ActionMenu.addItem(channelItem, title, null, new ChannelVisibleChecker(channel), false, false, null, null,
                            null, null, visible, selected, null, null, null, new ToggleChannelHiddenOptionAction(channel), 29690);
                }
            }
        }

        ((ActionMenu) dialog.getValue()).show(menu.activity);
    }
}
