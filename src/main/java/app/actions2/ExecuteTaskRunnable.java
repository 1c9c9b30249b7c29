/*
 * A Runnable that calls refreshAdapter on the owning ProvidersScreen and logs any exception
 * through AppConfig.logError, so it does not escape run.
 */
package app.actions2;

import app.core.AppConfig;

public final class ExecuteTaskRunnable implements Runnable {

    public final ProvidersScreen owner;

    @Override
    public final void run() {
        try {
            this.owner.refreshAdapter();
        } catch (Exception error) {
            AppConfig.logError(null, error);
        }
    }

    public ExecuteTaskRunnable(ProvidersScreen owner) {
        this.owner = owner;
    }
}
