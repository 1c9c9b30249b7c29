/*
 * Maps a Pair either to itself or to null. The pair's first element, taken as a String, goes to
 * ItemComparator.compare(sortField, first, sortOrder). The pair is returned only when the result
 * is positive. A zero result, which includes equality, gives null, and so does a negative one.
 */
package app.iptv.provider;

import strings.LookupStrings;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ItemComparePredicate extends Lambda implements Function1 {
    public final ItemComparator $comparator;
    public final String $sortField;
    public final String $sortOrder;

    public ItemComparePredicate(ItemComparator itemComparator, String str, String str2) {
        super(1);
        this.$comparator = itemComparator;
        this.$sortField = str;
        this.$sortOrder = str2;
    }

    @Override
    public Object invoke(Object o) {
        Pair pair2 = (Pair) o;
        LookupStrings.get(-98458163186943L);
        String first = (String) pair2.getFirst();
        return this.$comparator.compare(this.$sortField, first, this.$sortOrder) <= 0 ? null : pair2;
    }
}
