/*
 * Decides whether a playlist slot is shown, and on the same call redraws the slot's view for the
 * category it resolves to.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;

import mc.SyncRegistry;

import app.actions3.UiFlags;

import settings.AppSettings;

import studio.daldefen.ottnavigator.App2;

import app.catalog.Category;

public final class PlaylistVisible extends Lambda implements Function1 {
    public final SyncRegistry registry;

    @Override
    public final Object invoke(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-162152528186623L);
        int flag = UiFlags.flags & 2;
        boolean z = true;
        if (flag == 2) {
            App2 app = App2.instance;
            // Besides bit 0x2 of UiFlags.flags, the app must report premium and the hideCategories
            // setting must be off. A registry id without a matching category also hides the slot.
            if (App2.AppContextHolder.get().isPremium() && !AppSettings.hideCategories.get(true)) {
                Category category = ChannelRepository.findCategory(WorkerPool.channels, registry.getId(), null, 2);
                if (category != null) {
                    // The view tag holds the id of the category last drawn; the title and type
                    // icon are set again only when the resolved category's id differs.
                    if (!Intrinsics.areEqual(view.getTag(), category.id)) {
                        view.setTag(category.id);
                        view.getTitle().setText(category.title);
                        view.getIcon().showIcon(category.type.icon);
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

    public PlaylistVisible(SyncRegistry registry) {
        super(1);
        this.registry = registry;
    }
}
