/*
 * Refreshes the player activity's state, logging any exception instead of throwing;
 * ExoPlayerAdapter posts it to the main handler after the first rendered frame.
 */
package app.media;

import app.core.AppConfig;

public final class RestartRunnable implements Runnable {
    public final ExoPlayerAdapter adapter;

    public RestartRunnable(ExoPlayerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        try {
            adapter.playback.activity.refreshPlayerState();
        } catch (final Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
