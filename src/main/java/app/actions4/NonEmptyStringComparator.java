package app.actions4;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import strings.LookupStrings;

/**
 * Non-empty strings have one hidden substring replaced by another before they are compared;
 * empty strings are compared as is. Null input throws.
 */
public final class NonEmptyStringComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        String first = (String) obj;
        if (first.length() != 0) {
            first = StringsKt.replace(first, LookupStrings.get(-227302887099647L), LookupStrings.get(-227358721674495L), false);
        }
        String second = (String) other;
        if (second.length() != 0) {
            second = StringsKt.replace(second, LookupStrings.get(-227556290170111L), LookupStrings.get(-227612124744959L), false);
        }
        return ComparisonsKt.compareValues(first, second);
    }
}
