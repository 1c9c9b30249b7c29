package app.actions4;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import strings.LookupStrings;

/**
 * Replaces one hidden substring by another in both non-empty names, then compares them.
 */
public final class NonEmptyStringComparator2<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String left = (String) first;
        boolean z = true;
        // x ^ true negates x, so only a non-empty left is rewritten. An empty string is compared
        // as it is, and so is an empty right.
        if ((left.length() == 0) ^ true) {
            left = StringsKt.replace(left, LookupStrings.get(-227809693240575L), LookupStrings.get(-227865527815423L), false);
        }
        String right = (String) second;
        if (right.length() != 0) {
            z = false;
        }
        if (!z) {
            right = StringsKt.replace(right, LookupStrings.get(-228063096311039L), LookupStrings.get(-228118930885887L), false);
        }
        return ComparisonsKt.compareValues(left, right);
    }
}
