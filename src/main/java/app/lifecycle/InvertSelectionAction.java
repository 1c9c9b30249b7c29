/*
 * Callback for the invert row of MultiSelectDialog. It rebuilds the dialog's selected set in place
 * from the items that pass ContainsNotPredicate over a snapshot of the old selection, then posts a
 * LoggingTask for the dialog and onApply to the main thread.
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

import app.core.AppConfig;

public final class InvertSelectionAction extends Lambda implements Function0 {
    public final MultiSelectDialog dialog;
    public final Function2 onApply;

    public InvertSelectionAction(Function2 function2, MultiSelectDialog multiSelectDialog) {
        super(0);
        this.dialog = multiSelectDialog;
        this.onApply = function2;
    }

    @Override
    public final Object invoke() {
        MultiSelectDialog multiSelectDialog = this.dialog;
        // The snapshot must be taken before clear(); a predicate built on the live set would see
        // it empty.
        List previous = CollectionsKt.toList(multiSelectDialog.selected);
        LinkedHashSet linkedHashSet = multiSelectDialog.selected;
        linkedHashSet.clear();
        // Items are re-added in the order of the items list, and the LinkedHashSet keeps that
        // order.
        CollectionsKt.addAll(linkedHashSet, SequencesKt.filter(CollectionsKt.asSequence(multiSelectDialog.items), new ContainsNotPredicate(previous)));
        // With delay -1 the first branch is taken and the task is queued with no delay.
        long delay = -1L;
        LoggingTask task = new LoggingTask(multiSelectDialog, this.onApply);
        // Reopen the dialog on the main thread once the current one is gone
        if (delay <= 0L) {
            AppConfig.mainHandler.getValue().post(task);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}
