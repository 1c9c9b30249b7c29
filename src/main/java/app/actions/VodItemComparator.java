package app.actions;

import java.util.Comparator;

import app.solravio.VodItem;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders matching VOD items by their position in the tree (sortKey).
 */
public final class VodItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((VodItem) obj).sortKey), Integer.valueOf(((VodItem) obj2).sortKey));
    }
}
