/*
 * Uses the same ordering as StringLengthComparator: ascending length with equal lengths left tied,
 * so "ab" comes before "abc".
 */
package app.channels.sync;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StringLengthOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((String) obj).length(), ((String) obj2).length());
    }
}
