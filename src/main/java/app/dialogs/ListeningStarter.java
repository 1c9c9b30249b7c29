/*
 * Runnable that starts listening on the recognizer obtained from the holder, using the stored
 * intent.
 */
package app.dialogs;

import android.content.Intent;

import app.core.AppConfig;

public final class ListeningStarter implements Runnable {
    public final MediaBrowserHolder session;

    public final Intent intent;

    @Override
    public final void run() {
        // Any exception, whether from obtaining the recognizer or from startListening, is logged
        // with null as the first argument and swallowed, so it never reaches the thread that runs
        // this.
        try {
            session.getRecognizer().startListening(intent);
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }

    public ListeningStarter(MediaBrowserHolder mediaBrowserHolder, Intent intent) {
        session = mediaBrowserHolder;
        this.intent = intent;
    }
}
