package app.lifecycle;

import app.actions.WorkerPool;

import settings.ActionContext;
import settings.PostDelayedEpgTask;

public final class ShowToastAction extends qa.h_2 implements pa.a_2 {
    public final ActionContext state;

    public ShowToastAction(ActionContext actionContext) {
        super(0);
        this.state = actionContext;
    }

    @Override
    public final Object k() {
        // Only schedules the task with the default delay; returns without waiting for it to run.
        WorkerPool.scheduleWithDefaultDelay(new PostDelayedEpgTask(this.state.activity));
        return fa.h_2.a;
    }
}
