/*
 * Returns a new list with the stored actions first and the list passed to invoke after them;
 * CollectionsKt.plus leaves both inputs unchanged.
 */
package app.actions3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import strings.LookupStrings;
import java.util.List;

import settings.PreferenceItem;

public final class ConcatListFunction extends Lambda implements Function1 {
    public final List<PreferenceItem> actions;

    public ConcatListFunction(List<? extends PreferenceItem> list) {
        super(1);
        this.actions = (List<PreferenceItem>) list;
    }

    @Override // Function1
    public final Object invoke(Object o) {
        // The argument must be a List; anything else throws ClassCastException.
        List list2 = (List) o;
        // The looked-up value is not used.
        LookupStrings.get(-3157062721721L);
        return CollectionsKt.plus(this.actions, list2);
    }
}
