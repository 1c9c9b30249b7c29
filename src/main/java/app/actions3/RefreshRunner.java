package app.actions3;

import tasks.RefreshTask;

/**
 * Runs a RefreshTask on the calling thread. StartupTask schedules this after startup.
 */
public final class RefreshRunner extends qa.h_2 implements pa.a_2 {

    public static final RefreshRunner INSTANCE = new RefreshRunner();

    @Override
    public final Object k() {
        new RefreshTask().run();
        return fa.h_2.a;
    }

    public RefreshRunner() {
        super(0);
    }
}
