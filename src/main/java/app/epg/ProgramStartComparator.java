package app.epg;

import kotlin.comparisons.ComparisonsKt;


import java.util.Comparator;

import app.catalog.Channel;

public final class ProgramStartComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Orders channels by name through ComparisonsKt.compareValues. Program start times play no part.
        return ComparisonsKt.compareValues(((Channel) a).name, ((Channel) b).name);
    }
}
