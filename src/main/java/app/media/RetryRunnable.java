/*
 * Seeks a player back within its current window, prepares it again and resumes playback, logging
 * any exception; PlaybackErrorListener posts it to the main handler when a stream falls behind its
 * live window.
 */
package app.media;


import com.google.android.exoplayer2.SimpleExoPlayer;
import app.core.AppConfig;

public final class RetryRunnable implements Runnable {
    public final SimpleExoPlayer player;

    public RetryRunnable(SimpleExoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        final SimpleExoPlayer player = this.player;
        try {
            player.seekTo(player.getCurrentWindowIndex(), -9223372036854775807L);
            player.prepare();
            player.setPlayWhenReady(true);
        } catch (final Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
