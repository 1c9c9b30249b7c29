package app.actions4;

import java.util.Comparator;

import cipher.StringCipher;
import kotlin.comparisons.ComparisonsKt;

/**
 * Non-empty strings go through StringCipher.wrap with two fixed keys before ChannelComparator;
 * empty strings are compared as is. Null input throws.
 */
public final class NonEmptyStringComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        String first = (String) obj;
        if (first.length() != 0) {
            first = StringCipher.wrap(-227302887099647L, first, -227358721674495L);
        }
        String second = (String) other;
        if (second.length() != 0) {
            second = StringCipher.wrap(-227556290170111L, second, -227612124744959L);
        }
        return ComparisonsKt.compareValues(first, second);
    }
}
