package app.actions2;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders (file, hit count) pairs by hit count, most hits first.
 */
public final class MatchCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Integer) ((Pair) b).getSecond(), (Integer) ((Pair) a).getSecond());
    }
}
