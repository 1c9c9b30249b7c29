package app.actions3;

import strings.LookupStrings;
import java.util.List;

import collections.CollectionUtils;
import functions.Func1;
import lambdas.Lambda;
import menu.MenuAction;

/**
 * Returns the stored actions followed by the argument list's elements, combined by
 * CollectionUtils.plus.
 */
public final class ConcatListFunction extends Lambda implements Func1 {
    public final List<MenuAction> actions;

    public ConcatListFunction(List<? extends MenuAction> list) {
        super(1);
        this.actions = (List<MenuAction>) list;
    }

    @Override // functions.Func1
    public final Object invoke(Object o) {
        List list2 = (List) o;
        LookupStrings.get(-3157062721721L);
        return CollectionUtils.plus(this.actions, list2);
    }
}
