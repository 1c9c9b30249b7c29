package app.actions;

import app.solravio.VodItem;

import java.util.Comparator;

/** Orders episodes by season, then episode number. */
public final class VodItemComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        VodItem first = (VodItem) a;
        VodItem second = (VodItem) b;
        int bySeason = Integer.compare(first.info.season, second.info.season);
        return bySeason != 0 ? bySeason : Integer.compare(first.info.episode, second.info.episode);
    }
}
