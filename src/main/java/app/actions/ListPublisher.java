package app.actions;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.epg.CacheEntry;
import storage.Analytics;
import storage.AppContext;
import storage.DataPayload;
import storage.EpgMappingData;

/**
 * Puts item into the CACHE list. Earlier elements matching it on url, kind, position and title are
 * dropped, the rest are merged with the new entry and the result is sent.
 */
public final class ListPublisher extends Lambda implements Function0 {
    public final CacheEntry item;
    public final RequestQueue queue;

    @Override
    public final Object invoke() {
        CacheEntry item = this.item;
        List newEntries = Collections.singletonList(item);
        EpgMappingData snapshot = Analytics.CACHE.get();
        // Without a snapshot or payload, existing keeps this initial value.
        Iterable existing = EmptyList.INSTANCE;
        if (snapshot != null) {
            DataPayload payload = (DataPayload) snapshot.payload;
            if (payload != null) existing = payload.items;
        }

        ArrayList filtered = new ArrayList<>();
        for (Object element : existing)  {
            CacheEntry cacheItem = (CacheEntry) element;
            // An element is kept if any one of the four fields differs from item.
            if ((!Intrinsics.areEqual(cacheItem.url, item.url) || cacheItem.kind != item.kind || cacheItem.position != item.position || !Intrinsics.areEqual(cacheItem.title, item.title))) {
                filtered.add(element);
            }
        }
        List merged = CollectionsKt.takeLast(CollectionsKt.plus(filtered, newEntries), 50);
        Analytics.CACHE.send(new EpgMappingData(null, null, new DataPayload(merged), 7));
        return Unit.INSTANCE;
    }

    public ListPublisher(CacheEntry item, RequestQueue queue) {
        super(0);
        this.item = item;
        this.queue = queue;
    }
}
