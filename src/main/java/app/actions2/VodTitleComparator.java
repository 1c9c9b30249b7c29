package app.actions2;

import java.util.Comparator;

import app.solravio.VodItem;
import kotlin.comparisons.ComparisonsKt;

public final class VodTitleComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((VodItem) first).info.title, ((VodItem) second).info.title);
    }
}
