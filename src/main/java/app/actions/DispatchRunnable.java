package app.actions;

import kotlin.jvm.functions.Function1;

/**
 * Runs a Function1 on one item as a Runnable (WorkerPool.mapParallel's per-item job).
 */
public final class DispatchRunnable implements Runnable {
    public final Function1 action;
    public final int kind;
    public final Object item;

    public DispatchRunnable(Function1 action, int kind, Object item) {
        this.action = action;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void run() {
        this.action.invoke(this.item);
    }
}
