package app.epg;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import app.epg.ChannelPrograms.ProgramEntry;

import java.util.Comparator;

/**
 * Orders entries by their first program title using ComparisonsKt.compareValues. Both arguments
 * must be ProgramEntry.
 */
public final class EntryComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Object first = CollectionsKt.first(((ProgramEntry) obj).programTitles);
        return ComparisonsKt.compareValues((String) first, (String) CollectionsKt.first(((ProgramEntry) obj2).programTitles));
    }
}
