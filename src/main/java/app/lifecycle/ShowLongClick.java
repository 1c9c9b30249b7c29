package app.lifecycle;

import strings.LookupStrings;
import android.app.Activity;

import app.actions.WorkerPool;

import app.solravio.VodItem;

import mc.SyncRegistry;

import app.actions2.VodItemMenus;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class ShowLongClick extends qa.h_2 implements pa.p_2 {
    public final SyncRegistry registry;

    /**
     * A long press opens the item menu for any resolved VodItem, without the Show type check that
     * a click applies.
     */
    @Override
    public final Object g(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-165893444701439L);
        LookupStrings.get(-165910624570623L);
        VodItem vod = WorkerPool.hiddenChannels.findVod(registry.getId());
        if (vod != null) {
            VodItemMenus.show(activity, vod, null, false, null, 28);
        }
        return fa.h_2.a;
    }

    public ShowLongClick(SyncRegistry registry) {
        super(2);
        this.registry = registry;
    }
}
