package app.actions2;

import app.catalog.Channel;

import java.util.Comparator;
import java.util.Locale;

/**
 * Compares channels by title, lowercased with the default locale.
 */
public final class ChannelTitleComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        String lowerCase;
        String title = ((Channel) t).getTitle();
        // Empty titles skip lowercasing and are compared as they are.
        if (title.length() != 0) {
            lowerCase = title.toLowerCase(Locale.getDefault());
            title = lowerCase;
        }
        String title2 = ((Channel) t2).getTitle();
        if (!(title2.length() != 0 ? false : true)) {
            title2 = title2.toLowerCase(Locale.getDefault());
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(title, title2);
    }
}
