/*
 * No-argument action that hands a PostDelayedEpgTask for the captured context's activity to
 * WorkerPool's default-delay scheduling, then returns at once without waiting for the task.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.actions.WorkerPool;

import settings.ActionContext;
import settings.PostDelayedEpgTask;

public final class ShowToastAction extends Lambda implements Function0 {
    public final ActionContext state;

    public ShowToastAction(ActionContext actionContext) {
        super(0);
        this.state = actionContext;
    }

    @Override
    public final Object invoke() {
        WorkerPool.scheduleWithDefaultDelay(new PostDelayedEpgTask(this.state.activity));
        return Unit.INSTANCE;
    }
}
