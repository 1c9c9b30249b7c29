/*
 * Handles a long click on a show slot. It looks the registry id up with hiddenChannels.findVod
 * and, when a VodItem is found, opens VodItemMenus.show for it over the activity. Unlike
 * ShowClick, it does not skip items of type Show.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import app.actions.WorkerPool;

import app.solravio.VodItem;

import mc.SyncRegistry;

import app.actions2.VodItemMenus;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class ShowLongClick extends Lambda implements Function2 {
    public final SyncRegistry registry;

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-165893444701439L);
        LookupStrings.get(-165910624570623L);
        VodItem vod = WorkerPool.hiddenChannels.findVod(registry.getId());
        if (vod != null) {
            VodItemMenus.show(activity, vod, null, false, null, 28);
        }
        return Unit.INSTANCE;
    }

    public ShowLongClick(SyncRegistry registry) {
        super(2);
        this.registry = registry;
    }
}
