/*
 * Sorts VodItem objects by info.number, highest first, because the arguments are swapped in the
 * comparison. A null number sorts last.
 */
package app.actions;

import kotlin.comparisons.ComparisonsKt;

import app.solravio.VodItem;

import java.util.Comparator;

public final class ChannelNumberComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((VodItem) obj2).info.number, ((VodItem) obj).info.number);
    }
}
