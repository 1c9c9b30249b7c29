package app.dialogs;

import app.catalog.Channel;
import app.catalog.Programme;
import app.solravio.VodItem;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders channels, programmes and VOD items by display name. Any other type gets a null name,
 * which is passed on to ComparisonsKt.compareValues as is.
 */
public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String firstName = first instanceof Channel ? ((Channel) first).name
                : first instanceof Programme ? ((Programme) first).getDisplayTitle() : first instanceof VodItem ? ((VodItem) first).entry.title() : null;
        String secondName = null;
        if (second instanceof Channel) {
            secondName = ((Channel) second).name;
        } else if (second instanceof Programme) {
            secondName = ((Programme) second).getDisplayTitle();
        } else if (second instanceof VodItem) {
            secondName = ((VodItem) second).entry.title();
        }
        return ComparisonsKt.compareValues(firstName, secondName);
    }
}
