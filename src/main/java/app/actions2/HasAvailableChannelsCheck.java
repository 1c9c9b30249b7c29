package app.actions2;

import java.util.Collection;
import java.util.List;

import app.epg.CacheEntry;
import app.solravio.VodItem;

/**
 * Picks one random item from the fragment's content and reports whether that item's cache entry
 * holds any items.
 */
public final class HasAvailableChannelsCheck extends qa.h_2 implements pa.a_2 {
    public final ChannelFragment state;

    @Override
    public final Object k() {
        List list = (state.binding == null ? null : state.binding).content().items();
        sa.c_2.a_2 random = sa.c_2.f;
        // An empty list yields no item, so the result is false. A null entry or null items also
        // give false.
        VodItem item = (VodItem) (!list.isEmpty() ? ga.l_2.w(list, random.d(list.size())) : null);
        CacheEntry entry = item != null ? item.entry : null;
        Collection items = entry == null ? null : entry.items();
        return Boolean.valueOf(items == null ? false : !items.isEmpty());
    }

    public HasAvailableChannelsCheck(ChannelFragment channelFragment) {
        super(0);
        this.state = channelFragment;
    }
}
