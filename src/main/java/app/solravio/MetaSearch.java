package app.solravio;

import app.actions.VodBrowser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Pair;

/**
 * Listing of a show catalog by URL (MetaParser), remembering how many items each URL gave.
 */
public final class MetaSearch {
    /** (url, number of items) of the listings loaded so far. */
    public static final CopyOnWriteArrayList<Pair<String, Integer>> cache = new CopyOnWriteArrayList<>();

    public static final class Searcher {
        public static List<VodItem> search(int page, String url, VodBrowser.LoadState state, VodItem group) {
            MetaParser parser = new MetaParser();
            parser.setSource(group != null && group.url != null ? group.url : url);
            List<VodItem> items = parser.parse(parser.source, state, group);
            cache.add(new Pair<>(parser.source, items.size()));
            return items;
        }
    }
}
