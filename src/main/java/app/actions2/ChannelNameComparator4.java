package app.actions2;

import java.util.Comparator;
import java.util.Locale;

import app.catalog.Channel;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders channels by title, ignoring case under the default locale. Empty titles skip lowercasing
 * and go to ChannelTitleComparator as they are.
 */
public final class ChannelNameComparator4<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String title = ((Channel) obj).getTitle();
        if (!(title.length() == 0)) {
            title = title.toLowerCase(Locale.getDefault());
        }
        String title2 = ((Channel) obj2).getTitle();
        if (!(title2.length() == 0)) {
            title2 = title2.toLowerCase(Locale.getDefault());
        }
        return ComparisonsKt.compareValues(title, title2);
    }
}
