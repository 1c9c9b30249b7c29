/*
 * Orders strings by length, shortest first; strings of equal length compare as equal, so a stable
 * sort keeps their order.
 */
package app.channels.sync;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StringLengthComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((String) obj).length(), ((String) obj2).length());
    }
}
