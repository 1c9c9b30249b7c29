package app.actions2;

import app.epg.CacheEntry;
import app.entries.CacheEntryStub;
import app.solravio.VodItem;

/**
 * Returns true when the stub differs from the item's cache entry.
 */
public final class ChannelChangedCheck extends qa.h_2 implements pa.l_2 {
    public final VodItem channel;

    public ChannelChangedCheck(VodItem vodItem) {
        super(1);
        this.channel = vodItem;
    }

    @Override
    public final Object b(Object p1) {
        CacheEntry cacheEntry = this.channel.entry;
        CacheEntryStub stub = (CacheEntryStub) p1;
        // Key, start, end and extra must all match for the entry to count as unchanged.
        boolean z = ((b2.c_2.d(cacheEntry.key, stub.key) && cacheEntry.start == stub.start) && cacheEntry.end == stub.end) && b2.c_2.d(cacheEntry.extra, stub.extra);
        return Boolean.valueOf(!z);
    }
}
