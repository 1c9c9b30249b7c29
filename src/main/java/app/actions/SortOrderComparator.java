/*
 * Orders channels by rating ascending via compareValues, under which a null rating sorts before
 * any non-null one.
 */
package app.actions;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.catalog.Channel;

public final class SortOrderComparator<T> implements Comparator<Channel> {
    @Override
    public final int compare(Channel a, Channel b) {
        return ComparisonsKt.compareValues(a.rating, b.rating);
    }
}
