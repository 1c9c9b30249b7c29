package app.actions;

import java.util.Comparator;

import app.solravio.VodItem;
import kotlin.comparisons.ComparisonsKt;

/**
 * "Recently added" order: the most recently added item (added time, in seconds) first.
 */
public final class LastWatchedComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Long.valueOf(((VodItem) obj2).info.added), Long.valueOf(((VodItem) obj).info.added));
    }
}
