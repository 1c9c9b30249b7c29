/*
 * Shared no-argument action that calls removeItemsWhere on the shared hidden-channels collection,
 * passing ReturnFalseFunction.INSTANCE as the predicate.
 */
package app.actions2;

import app.actions.WorkerPool;

public final class ClearSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();

    @Override
    public final Object invoke() {
        WorkerPool.hiddenChannels.removeItemsWhere(ReturnFalseFunction.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    public ClearSelectionAction() {
        super(0);
    }
}
