package app.actions;

import java.util.Comparator;
import java.util.Locale;

import app.catalog.Channel;

/**
 * Orders channels by slug lowercased in the default locale, so the order can change with the
 * device locale; empty slugs are compared as they are.
 */
public final class NameComparator2<T> implements Comparator<Channel> {
    @Override
    public final int compare(Channel a, Channel b) {
        String aName = a.slug;
        String aName2 = aName.length() == 0 ? aName : aName.toLowerCase(Locale.getDefault());
        String bName = b.slug;
        if (bName.length() != 0) {
            return a5.o_2.c(aName2, bName.toLowerCase(Locale.getDefault()));
        } else {
            return a5.o_2.c(aName2, bName);
        }

    }
}
