package app.lifecycle;

import strings.LookupStrings;
import android.app.Activity;

import app.actions.ChannelLookup;
import app.actions.WorkerPool;

import mc.SyncRegistry;

import app.actions2.ChannelMenus;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.catalog.Channel;

public final class FolderLongClick extends qa.h_2 implements pa.p_2 {
    public final SyncRegistry registry;

    /**
     * A long press opens the channel menu for the registry's channel. Nothing happens when the id
     * matches no channel.
     */
    @Override
    public final Object g(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-162315736943871L);
        LookupStrings.get(-162332916813055L);
        Channel channel = ChannelLookup.findChannel(WorkerPool.channels, registry.getId());
        if (channel != null) {
            ChannelMenus.showChannelMenuDefaults$default(28, activity, null, null, null, channel);
        }
        return fa.h_2.a;
    }

    public FolderLongClick(SyncRegistry registry) {
        super(2);
        this.registry = registry;
    }
}
