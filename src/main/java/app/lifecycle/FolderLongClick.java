/*
 * Handles a long click on a folder slot. It resolves the registry id to a channel the same way
 * FolderClick does and opens that channel's menu over the activity through
 * ChannelMenus.showChannelMenuDefaults$default. An id with no matching channel leaves the long
 * press without effect.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;

import mc.SyncRegistry;

import app.actions2.ChannelMenus;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.catalog.Channel;

public final class FolderLongClick extends Lambda implements Function2 {
    /**
     * FolderItem builds this handler, FolderClick and FolderVisible from the same registry
     * instance.
     */
    public final SyncRegistry registry;

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-162315736943871L);
        LookupStrings.get(-162332916813055L);
        Channel channel = ChannelRepository.findChannel(WorkerPool.channels, registry.getId());
        if (channel != null) {
            ChannelMenus.showChannelMenuDefaults$default(28, activity, null, null, null, channel);
        }
        return Unit.INSTANCE;
    }

    public FolderLongClick(SyncRegistry registry) {
        super(2);
        this.registry = registry;
    }
}
