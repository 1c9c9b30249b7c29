/*
 * Decides whether a show slot is shown, and on the same call redraws the slot's title and icon for
 * the VOD item its registry id resolves to.
 */
package app.lifecycle;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import app.actions.WorkerPool;

import app.solravio.VodItem;

import mc.SyncRegistry;

import items.PlaceholderItem;

import app.actions3.UiFlags;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class ShowVisible extends Lambda implements Function1 {
    public final SyncRegistry registry;

    @Override
    public final Object invoke(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-166013703785727L);
        int flag = UiFlags.flags & 0x80;
        boolean z = true;
        // The slot needs bit 0x80 of UiFlags.flags (for example 0x82 passes and 0x02 does not), a
        // premium app, and a VodItem found by hiddenChannels.findVod; any miss returns false.
        if (flag == 128) {
            App2 app = App2.instance;
            if (App2.AppContextHolder.get().isPremium()) {
                VodItem vod = WorkerPool.hiddenChannels.findVod(registry.getId());
                if (vod != null) {
                    // The view tag stores the id of the VOD item last drawn, so the title and icon
                    // are rebuilt only when the resolved item changes.
                    if (!Intrinsics.areEqual(view.getTag(), vod.getId())) {
                        view.setTag(vod.getId());
                        view.getTitle().setText(vod.info.title);
                        Object icon = vod.icon;
                        // An item with a null icon falls back to PlaceholderItem(91), which is
                        // drawn through showIconCode.
                        if (icon == null) {
                            ChannelListFragment.Tab tab = ChannelListFragment.Tab.Search;
                            icon = new PlaceholderItem(91);
                        }
                        // An icon of any other type leaves the icon view as it was, while the
                        // title and tag are still updated.
                        if (icon instanceof MaterialDrawableBuilder.IconValue) {
                            view.getIcon().showIcon((MaterialDrawableBuilder.IconValue) icon);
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
