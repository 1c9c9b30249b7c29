/*
 * Runnable that restarts the controller's playback by calling startPlayback with true. Any
 * exception is reported through AppConfig instead of reaching the thread that runs it.
 */
package app.actions3;


import app.core.AppConfig;

import studio.daldefen.ottnavigator.VodPlayController;

public final class ReloadRunnable implements Runnable {

    public final VodPlayController owner;

    @Override
    public final void run() {
        try {
            owner.startPlayback(true);
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }

    public ReloadRunnable(VodPlayController controller) {
        owner = controller;
    }
}
