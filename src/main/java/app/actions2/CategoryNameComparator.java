/*
 * Comparator that orders SettingItem entries by display title, lower-cased with the default locale
 * so that letter case does not decide the order.
 */
package app.actions2;

import app.playlist2.SettingItem;

import java.util.Comparator;

public final class CategoryNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String title = ((SettingItem) obj).getDisplayTitle();
        // Empty titles skip the lower-casing. Both sides get the same treatment before comparing.
        if (!(title.length() == 0)) {
            title = title.toLowerCase(java.util.Locale.getDefault());
        }
        String otherTitle = ((SettingItem) obj2).getDisplayTitle();
        // compareValues falls back to String.compareTo; e.g. "Beta" and "alpha" become "beta" and
        // "alpha", so alpha sorts first.
        return kotlin.comparisons.ComparisonsKt.compareValues(title, otherTitle.length() == 0 ? otherTitle : otherTitle.toLowerCase(java.util.Locale.getDefault()));
    }
}
