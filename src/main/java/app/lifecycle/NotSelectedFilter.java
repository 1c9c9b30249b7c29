/*
 * Predicate over a MultiSelectDialog's items: true when the item is not in the dialog's selected
 * set at the time of the call.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class NotSelectedFilter extends Lambda implements Function1 {
    public final MultiSelectDialog<Object> selected;

    public NotSelectedFilter(MultiSelectDialog<Object> multiSelectDialog) {
        super(1);
        this.selected = multiSelectDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        return !selected.selected.contains(obj);
    }
}
