/*
 * Answers whether one sampled item in the fragment's content has a cached entry holding any items.
 */
package app.actions2;

import java.util.Collection;
import java.util.List;

import app.epg.CacheEntry;
import app.solravio.VodItem;

public final class HasAvailableChannelsCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChannelFragment state;

    @Override
    public final Object invoke() {
        // Precondition: the fragment's binding must already be set, because content() is called on
        // whatever the expression yields.
        List list = (state.binding == null ? null : state.binding).content().items();
        kotlin.random.Random.Default random = kotlin.random.Random.Default;
        // One item is picked at random, so the answer reflects a single sample rather than the
        // whole list. An empty list, a null entry or an empty entry collection all give false.
        VodItem item = (VodItem) (!list.isEmpty() ? kotlin.collections.CollectionsKt.elementAt(list, random.nextInt(list.size())) : null);
        CacheEntry entry = item != null ? item.entry : null;
        Collection items = entry == null ? null : entry.items();
        return Boolean.valueOf(items == null ? false : !items.isEmpty());
    }

    public HasAvailableChannelsCheck(ChannelFragment channelFragment) {
        super(0);
        this.state = channelFragment;
    }
}
