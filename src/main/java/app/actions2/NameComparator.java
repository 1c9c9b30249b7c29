/*
 * Orders channel categories by name, ignoring case under the default locale, using Kotlin's
 * null-safe compareValues.
 */
package app.actions2;

import java.util.Comparator;

import app.playlist2.ChannelCategory;
import kotlin.comparisons.ComparisonsKt;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String name = ((ChannelCategory) a).name();
        // Empty names skip lowercasing and compare as empty strings, so they sort before any
        // non-empty name.
        if (name.length() != 0) {
            name = name.toLowerCase(java.util.Locale.getDefault());
        }
        String string = name;
        String name2 = ((ChannelCategory) b).name();
        if (name2.length() != 0) {
            name2 = name2.toLowerCase(java.util.Locale.getDefault());
        }
        return ComparisonsKt.compareValues(string, name2);
    }
}
