/*
 * Decides whether a folder slot is shown, and on the same call keeps the slot's view in step with
 * the channel it resolves to.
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

import studio.daldefen.ottnavigator.App2;

import app.catalog.Channel;

public final class FolderVisible extends Lambda implements Function1 {
    public final SyncRegistry registry;

    @Override
    public final Object invoke(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-162435996028159L);
        // The slot is shown only when bit 0x2 of UiFlags.flags is set, the app reports premium and
        // the registry id resolves to a channel; any failed step returns false.
        int flag = UiFlags.flags & 2;
        boolean z = true;
        if (flag == 2) {
            App2 app = App2.instance;
            if (App2.AppContextHolder.get().isPremium()) {
                Channel channel = ChannelRepository.findChannel(WorkerPool.channels, registry.getId());
                if (channel != null) {
                    // The view tag caches the channel name last drawn, so the title and icon are
                    // rewritten only when the resolved channel changes. For example, the same
                    // channel on two passes is drawn only once.
                    if (!Intrinsics.areEqual(view.getTag(), channel.name)) {
                        view.setTag(channel.name);
                        view.getTitle().setText(channel.getTitle());
                        view.getIcon().showChannel(channel);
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

    public FolderVisible(SyncRegistry registry) {
        super(1);
        this.registry = registry;
    }
}
