/*
 * Sorts VodItem objects by info.name in ascending order, ignoring case by lowercasing in the
 * device's default locale before comparing. An empty name sorts before any other name.
 */
package app.actions;

import kotlin.comparisons.ComparisonsKt;

import app.solravio.VodItem;

import java.util.Comparator;
import java.util.Locale;

public final class NameOrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        String str = ((VodItem) obj).info.name;
        if (!(str.length() == 0)) {
            str = str.toLowerCase(Locale.getDefault());
        }
        String str2 = ((VodItem) obj2).info.name;
        if (!(str2.length() == 0)) {
            str2 = str2.toLowerCase(Locale.getDefault());
        }
        return ComparisonsKt.compareValues(str, str2);
    }
}
