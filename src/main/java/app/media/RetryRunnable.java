package app.media;

import b5.t1_2;

import app.core.AppConfig;

/**
 * Posted to the main handler. Failures are logged so they never propagate out of run().
 */
public final class RetryRunnable implements Runnable {
    public final t1_2 player;

    public RetryRunnable(t1_2 player) {
        this.player = player;
    }

    @Override
    public void run() {
        final t1_2 player = this.player;
        try {
            player.d(player.s(), -9223372036854775807L);
            player.c();
            player.w(true);
        } catch (final Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
