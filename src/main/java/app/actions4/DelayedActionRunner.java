package app.actions4;

import kotlin.jvm.functions.Function0;

/**
 * Runs a Function0 as a Runnable (for Handler.post).
 */
public final class DelayedActionRunner implements Runnable {
    public final Function0 action;

    public DelayedActionRunner(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
