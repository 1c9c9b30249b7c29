/*
 * Orders channels by ascending sortOrder through Kotlin compareValues, under which a null value,
 * if the field can hold one, sorts first.
 */
package app.channels.sync;

import java.util.Comparator;

import app.catalog.Channel;

import kotlin.comparisons.ComparisonsKt;

public final class ChannelSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Channel) obj).sortOrder, ((Channel) obj2).sortOrder);
    }
}
