/*
 * Runnable that refreshes a ProvidersScreen's adapter and logs any Exception through
 * AppConfig.logError instead of letting it reach the thread that runs it.
 */
package app.actions2;

import app.core.AppConfig;

public final class SafeInvokeRunnable implements Runnable {
    public final ProvidersScreen task;

    public SafeInvokeRunnable(ProvidersScreen providersScreen) {
        this.task = providersScreen;
    }

    @Override
    public final void run() {
        try {
            this.task.refreshAdapter();
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
