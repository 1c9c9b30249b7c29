package app.actions;

import java.util.Comparator;

import app.solravio.VodItem;
import kotlin.comparisons.ComparisonsKt;

/**
 * "Continue watching" order: the most recently watched item (meta timestamp, in seconds) first.
 */
public final class LastWatchedComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Long.valueOf(((VodItem) obj2).info.timestamp), Long.valueOf(((VodItem) obj).info.timestamp));
    }
}
