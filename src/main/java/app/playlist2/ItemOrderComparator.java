/*
 * Orders SortKey values in three steps. Keys that have an order come before keys without one. Two
 * keys with orders compare by the first number of their order pair. Ties, or two missing orders,
 * fall back to comparing names.
 */
package app.playlist2;

import kotlin.comparisons.ComparisonsKt;

import sorting.SortKey;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        SortKey sortKey = (SortKey) obj;
        SortKey sortKey2 = (SortKey) obj2;
        if (sortKey.order == null || sortKey2.order == null) {
            if (sortKey.order != null) return -1;
            if (sortKey2.order != null) return 1;
            // Kotlin's compareValues places a null name before any non-null name.
            return ComparisonsKt.compareValues(sortKey.name, sortKey2.name);
        }
        // Example: firsts of 2 and 5 give -1, while equal firsts such as 3 and 3 fall through to
        // the name comparison.
        int intValue = ((Number) sortKey.order.first).intValue();
        int intValue2 = ((Number) sortKey2.order.first).intValue();
        return intValue < intValue2 ? -1 : intValue > intValue2 ? 1 : ComparisonsKt.compareValues(sortKey.name, sortKey2.name);
    }
}
