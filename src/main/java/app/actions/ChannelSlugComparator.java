package app.actions;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

import app.catalog.Channel;

/**
 * Orders channels by slug lowercased in the default locale, so the order can change with the
 * device locale; empty slugs are compared as they are.
 */
public final class ChannelSlugComparator<T> implements Comparator<Channel> {
    @Override
    public final int compare(Channel a, Channel b) {
        String aName = a.slug;
        String aName2 = aName.length() == 0 ? aName : aName.toLowerCase(Locale.getDefault());
        String bName = b.slug;
        if (bName.length() != 0) {
            return ComparisonsKt.compareValues(aName2, bName.toLowerCase(Locale.getDefault()));
        } else {
            return ComparisonsKt.compareValues(aName2, bName);
        }

    }
}
