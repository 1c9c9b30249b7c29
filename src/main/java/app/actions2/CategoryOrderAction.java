package app.actions2;

import app.actions.EpgLoader;
import strings.LookupStrings;

import java.util.Collection;
import java.util.List;

public final class CategoryOrderAction extends qa.h_2 implements pa.p_2 {
    public final Integer groupId;

    @Override
    public final Object g(Object first, Object second) {
        Collection reordered = (Collection) first;
        Collection previous = (Collection) second;
        LookupStrings.get(-169123260108031L);
        LookupStrings.get(-169157619846399L);

        // Only the reordered collection is passed on, as a list, together with this action's group
        // id.
        List list = ga.l_2.Q(reordered);
        EpgLoader.applyFlagAndReload(groupId, list);
        return fa.h_2.a;
    }

    public CategoryOrderAction(Integer num) {
        super(2);
        this.groupId = num;
    }
}
