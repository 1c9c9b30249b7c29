/*
 * Comparator adapter that unboxes SortTrackComparator's Number result to an int.
 */
package app.dialogs;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((Number) SortTrackComparator.INSTANCE.invoke(first, second)).intValue();
    }
}
