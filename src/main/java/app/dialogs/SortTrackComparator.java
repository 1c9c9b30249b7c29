/*
 * Compares two PlayerNavigator.MenuSection values for sorting. Sections are ordered by group
 * ascending first. Within a group, the section with the higher sectionOrder value comes first, and
 * ties fall back to enum ordinal.
 */
package app.dialogs;

import java.util.Map;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class SortTrackComparator extends Lambda implements Function2 {
    public static final SortTrackComparator INSTANCE = new SortTrackComparator();

    public SortTrackComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        PlayerNavigator.MenuSection menuSection = (PlayerNavigator.MenuSection) obj;
        PlayerNavigator.MenuSection menuSection2 = (PlayerNavigator.MenuSection) obj2;
        // Groups differ: the lower group sorts first, whatever the section order values.
        if (menuSection.group != menuSection2.group) {
            i = Intrinsics.compare(menuSection.group, menuSection2.group);
        } else {
            Lazy sectionOrder = PlayerNavigator.sectionOrder;
            // Keys missing from sectionOrder count as 0, so they sort after any section with a
            // positive order. Example: orders 5 and 2 give -1, which puts the first section ahead.
            Integer num = (Integer) ((Map) sectionOrder.getValue()).get(menuSection.key);
            int order;
            if (num != null) {
                order = num.intValue();
            } else {
                order = 0;
            }
            Integer num2 = (Integer) ((Map) sectionOrder.getValue()).get(menuSection2.key);
            int order2;
            if (num2 != null) {
                order2 = num2.intValue();
            } else {
                order2 = 0;
            }
            // A higher order value sorts first; equal orders fall back to declaration order
            if (order > order2) {
                i = -1;
            } else if (order2 > order) {
                i = 1;
            } else if (menuSection.ordinal() < menuSection2.ordinal()) {
                i = -1;
            } else if (menuSection.ordinal() > menuSection2.ordinal()) {
                i = 1;
            } else {
                i = 0;
            }
        }
        return Integer.valueOf(i);
    }
}
