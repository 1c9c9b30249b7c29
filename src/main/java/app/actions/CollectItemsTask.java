/*
 * Builds a flat list of non-hidden items from the repository's series list when includeHidden is
 * true, or its movies list otherwise. Each top-level entry is expanded through
 * getDisplayItems$default with the same flag, hidden results are dropped, and the rest are
 * appended in order. An optional counter plus expected value lets another thread abandon the walk.
 */
package app.actions;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.solravio.VodItem;

public final class CollectItemsTask extends Lambda<Object> implements Function0<Object> {
    public final AtomicInteger counter;
    public final Integer expectedCount;
    public final boolean includeHidden;
    public final VodBrowser repository;

    public CollectItemsTask(boolean z, VodBrowser vodBrowser, AtomicInteger atomicInteger, Integer num) {
        super(0);
        this.includeHidden = z;
        this.repository = vodBrowser;
        this.counter = atomicInteger;
        this.expectedCount = num;
    }

    @Override
    public final Object invoke() {
        // The capacity of 1000 only presizes the buffer; larger results still grow it.
        ArrayList arrayList = new ArrayList(1000);
        for (VodItem vodItem : (Iterable<VodItem>) (this.includeHidden ? this.repository.getSeriesList(true) : this.repository.getMoviesList(true))) {
            // When both counter and expectedCount are set, a change in the counter stops the walk
            // and returns EmptyList.INSTANCE instead of a partial list.
            AtomicInteger atomicInteger = this.counter;
            if (atomicInteger != null) {
                Integer num = this.expectedCount;
                if (num != null && num.intValue() != atomicInteger.get()) {
                    return EmptyList.INSTANCE;
                }
            }
            Iterable<VodItem> displayItems$default = VodBrowser.getDisplayItems$default(this.repository, vodItem, this.includeHidden, null, null, 12);
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : displayItems$default) {
                // Items flagged hidden are dropped here even when includeHidden selected the
                // series list.
                if (!((VodItem) obj).hidden) {
                    arrayList2.add(obj);
                }
            }
            arrayList.addAll(arrayList2);
        }
        return arrayList;
    }
}
