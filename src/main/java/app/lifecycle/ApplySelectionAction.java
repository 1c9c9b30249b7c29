/*
 * Callback for the apply row of MultiSelectDialog. It splits the dialog's items into the picked
 * set and the rest, and hands both to onApply.
 */
package app.lifecycle;

import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.LinkedHashSet;
import java.util.List;

public final class ApplySelectionAction extends Lambda implements Function0 {
    public final Function2 onApply;
    public final MultiSelectDialog dialog;

    public ApplySelectionAction(Function2 function2, MultiSelectDialog multiSelectDialog) {
        super(0);
        this.onApply = function2;
        this.dialog = multiSelectDialog;
    }

    @Override
    public final Object invoke() {
        MultiSelectDialog multiSelectDialog = this.dialog;
        LinkedHashSet collection = multiSelectDialog.selected;
        // The unselected list keeps the order of the items list; e.g. items [a, b, c] with {b}
        // picked gives [a, c].
        List unselected = SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(multiSelectDialog.items), new NotSelectedFilter(multiSelectDialog)));
        // The dialog's own selected set is passed by reference, not copied, followed by the list
        // of the remaining items.
        this.onApply.invoke(collection, unselected);
        return Unit.INSTANCE;
    }
}
