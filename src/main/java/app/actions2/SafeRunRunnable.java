/*
 * Runnable wrapper that executes a BackgroundTask and logs through AppConfig.log any Exception it
 * throws, so it never reaches the running thread. Errors are not caught.
 */
package app.actions2;

import app.core.AppConfig;
import app.dialogs.BackgroundTask;

public final class SafeRunRunnable implements Runnable {
    public final /* synthetic */ BackgroundTask $task;

    public SafeRunRunnable(BackgroundTask backgroundTask) {
        this.$task = backgroundTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.$task.execute();
        } catch (Exception e) {
            AppConfig.log((String) null, e);
        }
    }
}
