package app.lifecycle;

import strings.LookupStrings;
import app.actions.WorkerPool;

import app.solravio.VodItem;

import mc.SyncRegistry;

import items.PlaceholderItem;

import app.actions3.UiFlags;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class ShowVisible extends qa.h_2 implements pa.l_2 {
    public final SyncRegistry registry;

    /**
     * Shown only when UiFlags bit 0x80 is set, the app is premium, and the registry id resolves to
     * a VodItem.
     */
    @Override
    public final Object b(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-166013703785727L);
        int flag = UiFlags.flags & 0x80;
        boolean z = true;
        if ((flag == 128 ? 1 : 0) != 0) {
            App2 app = App2.instance;
            if (App2.AppContextHolder.get().isPremium()) {
                VodItem vod = WorkerPool.hiddenChannels.findVod(registry.getId());
                if (vod != null) {
                    // The tag holds the vod id, so title and icon are rewritten only when the
                    // resolved vod changes.
                    if (!b2.c_2.d(view.getTag(), vod.getId())) {
                        view.setTag(vod.getId());
                        view.getTitle().setText(vod.info.title);
                        Object icon = vod.icon;
                        // A vod without an icon gets PlaceholderItem(91), drawn through
                        // showIconCode.
                        if (icon == null) {
                            ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
                            icon = new PlaceholderItem(91);
                        }
                        if (icon instanceof net.steamcrafted.materialiconlib.a_2.b_2) {
                            view.getIcon().showIcon((net.steamcrafted.materialiconlib.a_2.b_2) icon);
                        } else if (icon instanceof PlaceholderItem) {
                            view.getIcon().showIconCode(((PlaceholderItem) icon).code);
                        }
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    public ShowVisible(SyncRegistry registry) {
        super(1);
        this.registry = registry;
    }
}
