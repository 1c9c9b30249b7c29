package app.actions2;

import java.util.Comparator;

import app.solravio.VodItem;
import app.text.ChannelComparator;

public final class ChannelNameComparator5<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ChannelComparator.compareNames(((VodItem) first).info.title, ((VodItem) second).info.title);
    }
}
