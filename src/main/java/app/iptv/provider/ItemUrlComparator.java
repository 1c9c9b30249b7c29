package app.iptv.provider;

import app.solravio.VodItem;
import java.util.Comparator;

public final class ItemUrlComparator<T> implements Comparator {
    // Orders items by archive start, newest first
    @Override
    public final int compare(Object obj, Object obj2) {
        return a5.o_2.c(((VodItem) obj2).channel.archiveStart, ((VodItem) obj).channel.archiveStart);
    }
}
