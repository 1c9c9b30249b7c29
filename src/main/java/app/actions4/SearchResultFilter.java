/*
 * A per-entry callback for a title search. It adds entries whose title contains the query,
 * ignoring case, to a shared result list. It answers 2 once ChannelSearchUtils.loadCounter no
 * longer equals its generation or 100 results are held, and 1 otherwise.
 */
package app.actions4;

import java.util.concurrent.CopyOnWriteArrayList;

import app.epg.CacheEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SearchResultFilter extends Lambda implements Function1 {
    public final int generation;
    public final CopyOnWriteArrayList<CacheEntry> results;
    public final String query;

    public SearchResultFilter(int generation, CopyOnWriteArrayList<CacheEntry> results, String query) {
        super(1);
        this.generation = generation;
        this.results = results;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheEntry entry = (CacheEntry) obj;
        if (this.generation != ChannelSearchUtils.loadCounter.get()) {
            return 2;
        }
        // The size is checked before adding, so with 99 results a match still goes in and the next
        // call answers 2.
        if (this.results.size() >= 100) {
            return 2;
        }
        if (StringsKt.contains(entry.title, this.query, true)) {
            this.results.add(entry);
            return 1;
        }
        return 1;
    }
}
