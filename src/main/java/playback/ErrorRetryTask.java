/*
 * Main-handler runnable that re-enters PlaybackErrorHandler.handleError with the stored message.
 * Options 2 force the non-player branch, so the error is reported, counted or retried rather than
 * restarting the programme; any exception is logged instead of propagating.
 */
package playback;

import app.core.AppConfig;

public final class ErrorRetryTask implements Runnable {
    public final PlaybackErrorHandler owner;
    public final String message;

    @Override
    public final void run() {
        try {
            PlaybackErrorHandler.handleError(owner, message, false, 2);
        } catch (Exception ex) {
            AppConfig.logError(null, ex);
        }
    }

    public ErrorRetryTask(PlaybackErrorHandler handler, String message) {
        this.owner = handler;
        this.message = message;
    }
}
