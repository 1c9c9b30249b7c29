/*
 * Runnable that seeks the player to one second before the stored second, given in milliseconds:
 * seconds 10 gives seek(9000).
 */
package app.actions3;

import app.core.AppConfig;
import app.playlist2.CodecPlayer;

public final class DelayedRetryRunnable implements Runnable {
    public final CodecPlayer player;
    public final int seconds;

    public DelayedRetryRunnable(CodecPlayer codecPlayer, int i) {
        this.player = codecPlayer;
        this.seconds = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The product is computed in long, so large second counts do not overflow int; seconds
            // 0 gives -1000.
            this.player.seek(((long) (this.seconds - 1)) * ((long) 1000));
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }
}
