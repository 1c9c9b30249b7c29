/*
 * Narrows the VodDetailsFragment's current folder to the items that have a keyword equal to the
 * query, ignoring case. It then pushes the result to both the main adapter and the cache. Matching
 * compares whole keywords, not substrings: for the query 'news', the keywords ['News'] match but
 * ['World News'] do not.
 */
package app.actions2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.solravio.VodItem;

public final class FilterChannelsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VodDetailsFragment fragment;
    public final String query;

    public FilterChannelsAction(VodDetailsFragment channelsFragment, String str) {
        super(0);
        this.fragment = channelsFragment;
        this.query = str;
    }

    @Override
    public final Object invoke() {
        VodDetailsFragment this$0 = this.fragment;
        String query = this.query;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so changes made to the folder
        // concurrently do not disturb this loop.
        CopyOnWriteArrayList<VodItem> source = this$0.currentFolder.children;
        ArrayList destination = new ArrayList();
        Iterator it = source.iterator();
        while (it.hasNext()) {
            VodItem element = (VodItem) it.next();
            List<String> f = element.info.getKeywords();
            boolean anyMatch = false;
            // keep the item if any of its keywords matches the query
            if (f != null && !f.isEmpty()) {
                Iterator<String> it2 = f.iterator();
                while (it2.hasNext()) {
                    if (kotlin.text.StringsKt.equals(it2.next(), query, true)) {
                        anyMatch = true;
                        break;
                    }
                }
            }
            if (anyMatch) {
                destination.add(element);
            }
        }
        // The adapter and the cache receive the same list object, built from the matches in their
        // original folder order.
        List channels = new ArrayList(destination);
        VodItem vodItem = this$0.currentFolder;
        this$0.mainAdapter.update(vodItem, channels);
        this$0.cache.setItems(channels);
        return kotlin.Unit.INSTANCE;
    }
}
