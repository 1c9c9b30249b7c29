/*
 * Seeks the host's player to a saved position in seconds, after a Handler runs it, and passes any
 * Exception to AppConfig.logError.
 */
package studio.daldefen.ottnavigator;

import com.google.android.exoplayer2.BasePlayer;
import app.core.AppConfig;


public final class DelayedSeekTask implements Runnable {
    public final VodPlayController host;
    public final int seconds;

    public DelayedSeekTask(VodPlayController vodPlayController, int seconds) {
        this.host = vodPlayController;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        try {
            BasePlayer player = this.host.player;
            if (player != null) {
                // The seek lands one second before the saved point and is given in milliseconds:
                // seconds 95 gives seekTo(94000). If the player is null, nothing happens.
                player.seekTo(((long) (this.seconds - 1)) * 1000);
            }
        } catch (Exception e) {
            AppConfig.logError((String) null, e);
        }
    }
}
