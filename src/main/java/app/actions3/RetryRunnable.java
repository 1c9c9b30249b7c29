/*
 * Runnable that seeks the player to a stored position in milliseconds, taken as given without the
 * one-second offset DelayedRetryRunnable applies. Exceptions go to AppConfig.report.
 */
package app.actions3;

import app.core.AppConfig;
import app.playlist2.CodecPlayer;

public final class RetryRunnable implements Runnable {
    public final CodecPlayer player;
    public final long positionMs;

    public RetryRunnable(CodecPlayer codecPlayer, long position) {
        this.player = codecPlayer;
        this.positionMs = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.player.seek(this.positionMs);
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }
}
