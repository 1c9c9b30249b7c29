package app.actions;

import java.util.Comparator;

import app.solravio.VodItem;
import kotlin.comparisons.ComparisonsKt;

/**
 * The series list order: by the item's sort index, then by name.
 */
public final class SortKeyComparator<T> implements Comparator {
    private final NameOrderComparator<T> byName = new NameOrderComparator<>();

    @Override
    public final int compare(Object obj, Object obj2) {
        int order = ComparisonsKt.compareValues(Integer.valueOf(((VodItem) obj).sortKey), Integer.valueOf(((VodItem) obj2).sortKey));
        return order != 0 ? order : this.byName.compare(obj, obj2);
    }
}
