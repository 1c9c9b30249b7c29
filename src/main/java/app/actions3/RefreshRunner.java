/*
 * Zero-argument wrapper that runs RefreshTask.INSTANCE and returns Unit. StartupTask schedules
 * INSTANCE on the WorkerPool five minutes out.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.actions.RefreshTask;

public final class RefreshRunner extends Lambda implements Function0 {

    public static final RefreshRunner INSTANCE = new RefreshRunner();

    @Override
    public final Object invoke() {
        RefreshTask.INSTANCE.invoke();
        return Unit.INSTANCE;
    }

    public RefreshRunner() {
        super(0);
    }
}
