package app.actions2;

import app.actions.WorkerPool;

public final class ClearSelectionAction extends qa.h_2 implements pa.a_2 {
    /**
     * The action holds no state, so one shared instance serves every caller.
     */
    public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();

    @Override
    public final Object k() {
        WorkerPool.hiddenChannels.removeIf(ReturnFalseFunction.INSTANCE);
        return fa.h_2.a;
    }

    public ClearSelectionAction() {
        super(0);
    }
}
