package app.actions2;

import java.util.Comparator;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders (name, uri, file) sources by name.
 */
public final class TripleMapper<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((String) ((Triple) a).getFirst(), (String) ((Triple) b).getFirst());
    }
}
