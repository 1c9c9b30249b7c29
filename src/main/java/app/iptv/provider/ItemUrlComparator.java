/*
 * Compares VodItem objects by channel.archiveStart with the arguments swapped. compareValues ranks
 * null below any value, so items without a start sort after all others.
 */
package app.iptv.provider;

import app.solravio.VodItem;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ItemUrlComparator<T> implements Comparator {
    // Orders items by archive start, newest first
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((VodItem) obj2).channel.archiveStart, ((VodItem) obj).channel.archiveStart);
    }
}
