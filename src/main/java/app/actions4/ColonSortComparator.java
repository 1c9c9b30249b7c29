/*
 * Orders strings so those without a colon come first, and sorts by natural String order within
 * each group. For example, "b" sorts before "a:x" and "a:x" sorts before "b:y". A null argument
 * throws.
 */
package app.actions4;

import java.util.Comparator;
import kotlin.text.StringsKt;


public final class ColonSortComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        String first = (String) obj;
        String second = (String) other;
        return (StringsKt.contains(first, ":", false) && !StringsKt.contains(second, ":", false)) ? 1 : (StringsKt.contains(first, ":", false) || !StringsKt.contains(second, ":", false)) ? first.compareTo(second) : -1;
    }
}
