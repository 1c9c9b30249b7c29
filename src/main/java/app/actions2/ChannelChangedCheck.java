package app.actions2;

import app.backup.CacheEntry;
import app.solravio.VodItem;

/**
 * Returns true when the stub differs from the item's saved entry.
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
        // Name, number, index and key must all match for the entry to count as unchanged.
        boolean z = ((kotlin.jvm.internal.Intrinsics.areEqual(cacheEntry.name, stub.name) && cacheEntry.number == stub.number) && cacheEntry.index == stub.index) && kotlin.jvm.internal.Intrinsics.areEqual(cacheEntry.key, stub.key);
        return Boolean.valueOf(!z);
    }
}
