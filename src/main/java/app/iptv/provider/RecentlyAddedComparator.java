package app.iptv.provider;

import app.solravio.VodItem;

import java.util.Comparator;

/** Newest first, by the time the provider added the item. */
public final class RecentlyAddedComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return Integer.compare(((VodItem) b).info.added, ((VodItem) a).info.added);
    }
}
