/*
 * Runnable that finishes the activity held by the controller. Any exception, such as a null
 * activity, goes to AppConfig.report instead of reaching the caller.
 */
package app.actions3;

import app.core.AppConfig;
import studio.daldefen.ottnavigator.VodPlayController;

public final class FinishActivityRunnable implements Runnable {
    public final VodPlayController controller;

    public FinishActivityRunnable(VodPlayController vodPlayController) {
        this.controller = vodPlayController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.controller.activity.finish();
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }
}
