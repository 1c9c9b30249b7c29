/*
 * Two-argument callback that copies its first argument, the reordered collection, into a list and
 * passes it with the stored group id to EpgLoader.applyFlagAndReload. Only the first argument is
 * forwarded.
 */
package app.actions2;

import app.actions.EpgLoader;
import strings.LookupStrings;

import java.util.Collection;
import java.util.List;

public final class CategoryOrderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Integer groupId;

    @Override
    public final Object invoke(Object first, Object second) {
        Collection reordered = (Collection) first;
        Collection previous = (Collection) second;
        LookupStrings.get(-169123260108031L);
        LookupStrings.get(-169157619846399L);

        // toList builds a new list, so the loader gets a snapshot rather than the caller's
        // collection itself.
        List list = kotlin.collections.CollectionsKt.toList(reordered);
        EpgLoader.applyFlagAndReload(groupId, list);
        return kotlin.Unit.INSTANCE;
    }

    public CategoryOrderAction(Integer num) {
        super(2);
        this.groupId = num;
    }
}
