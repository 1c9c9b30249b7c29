package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import app.actions.WorkerPool;

import app.solravio.VodItem;

import mc.SyncRegistry;

import app.actions2.VodDetailsFragment;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.catalog.GroupType;

public final class ShowClick extends Lambda implements Function2 {
    public final SyncRegistry registry;

    /**
     * Opens details only when the registry id resolves to a VodItem that is not a Show.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-165734530911487L);
        LookupStrings.get(-165837610126591L);
        VodItem vod = WorkerPool.hiddenChannels.findVod(registry.getId());
        if (vod != null) {
            // A Show is a playable leaf, not a folder to browse: it is dropped, so the click does
            // nothing for it.
            if (vod.type == GroupType.Show) {
                vod = null;
            }
            if (vod != null) {
                String tag = LookupStrings.get(-165876264832255L);
                VodDetailsFragment fragment = new VodDetailsFragment();
                fragment.vod = vod;
                mainHost.openFragment(tag, fragment, false, Bit7FlagCheck.instance);
            }
        }
        return Unit.INSTANCE;
    }

    public ShowClick(SyncRegistry registry) {
        super(2);
        this.registry = registry;
    }
}
