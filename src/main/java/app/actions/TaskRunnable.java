package app.actions;

import kotlin.jvm.functions.Function0;

import app.core.AppConfig;

/**
 * Runs a Function0 as a Runnable on an executor; a failure is reported and does not end the
 * executor's thread.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Function0 task;

    public TaskRunnable(int kind, Function0 task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.invoke();
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }
}
