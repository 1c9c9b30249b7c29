package app.actions;

import java.util.Comparator;

import app.catalog.Channel;

/**
 * Orders channels by rating alone; the slug plays no part.
 */
public final class SortOrderComparator<T> implements Comparator<Channel> {
    @Override
    public final int compare(Channel a, Channel b) {
        return a5.o_2.c(a.rating, b.rating);
    }
}
