/*
 * Compares Pairs by their first component, a String, lower-cased in the device's default locale.
 * For example, ("Beta", x) sorts after ("alpha", y). Second components never affect the order, so
 * pairs with equal first strings compare as 0.
 */
package app.actions4;

import java.util.Comparator;
import java.util.Locale;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class LocaleCaseComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        String first = (String) ((Pair) obj).getFirst();
        // Empty strings skip lower-casing, which would leave them unchanged anyway.
        if (first.length() != 0) {
            first = first.toLowerCase(Locale.getDefault());
        }
        String second = (String) ((Pair) other).getFirst();
        if (second.length() != 0) {
            second = second.toLowerCase(Locale.getDefault());
        }
        return ComparisonsKt.compareValues(first, second);
    }
}
