package app.actions2;

import app.epg.CacheEntry;
import app.solravio.VodItem;

/**
 * Returns true when the stub differs from the item's cache entry.
 */
public final class ChannelChangedCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VodItem channel;

    public ChannelChangedCheck(VodItem vodItem) {
        super(1);
        this.channel = vodItem;
    }

    @Override
    public final Object invoke(Object p1) {
        CacheEntry cacheEntry = this.channel.entry;
        CacheEntry stub = (CacheEntry) p1;
        // Key, start, end and extra must all match for the entry to count as unchanged.
        boolean z = ((kotlin.jvm.internal.Intrinsics.areEqual(cacheEntry.key, stub.key) && cacheEntry.start == stub.start) && cacheEntry.end == stub.end) && kotlin.jvm.internal.Intrinsics.areEqual(cacheEntry.extra, stub.extra);
        return Boolean.valueOf(!z);
    }
}
