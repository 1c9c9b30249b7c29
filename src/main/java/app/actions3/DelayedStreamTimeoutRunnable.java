/*
 * Runnable that moves the controller's ExoPlayer to one second before the stored position in
 * seconds, so seconds 30 seeks to 29000 ms. It does nothing if the controller has no player.
 */
package app.actions3;

import app.core.AppConfig;
import com.google.android.exoplayer2.Player;
import studio.daldefen.ottnavigator.VodPlayController;

public final class DelayedStreamTimeoutRunnable implements Runnable {
    public final VodPlayController controller;
    public final int seconds;

    public DelayedStreamTimeoutRunnable(VodPlayController vodPlayController, int i) {
        this.controller = vodPlayController;
        this.seconds = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The player is read once into a local, so the null check and the seek act on the same
            // instance.
            Player playerControl = this.controller.player;
            if (playerControl != null) {
                playerControl.seekTo(((long) (this.seconds - 1)) * 1000);
            }
        } catch (Exception e) {
            // Failures in seekTo are reported rather than thrown to the handler that ran this.
            AppConfig.report(null, e);
        }
    }
}
