package sorting;

import android.util.Pair;

/**
 * What ItemOrderComparator sorts by: an optional order pair (position first) and a name. Items
 * with a position come by position, the rest (and ties) by name.
 */
public final class SortKey {
    public final Pair<Integer, Object> order;
    public final String name;

    public SortKey(Pair<Integer, Object> order, String name) {
        this.order = order;
        this.name = name;
    }
}
