package app.epg;

import a5.ChannelComparator;
import ga.CollectionUtils;
import app.epg.ChannelPrograms.ProgramEntry;

import java.util.Comparator;

/**
 * Orders entries by their first program title using ChannelComparator.compareNames. Both arguments
 * must be ProgramEntry.
 */
public final class EntryComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Object first = CollectionUtils.first(((ProgramEntry) obj).programTitles);
        return ChannelComparator.compareNames((String) first, (String) CollectionUtils.first(((ProgramEntry) obj2).programTitles));
    }
}
