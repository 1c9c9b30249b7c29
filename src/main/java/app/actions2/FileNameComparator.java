package app.actions2;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders files by name, ignoring case.
 */
public final class FileNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((File) a).getName().toLowerCase(Locale.getDefault()), ((File) b).getName().toLowerCase(Locale.getDefault()));
    }
}
