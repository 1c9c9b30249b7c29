/*
 * Main-handler runnable posted by PlaybackCheckTask after a matching check. It passes the session
 * and the session's own entry to scheduleReminder, and logs any exception instead of throwing it.
 */
package playback;

import app.core.AppConfig;

public final class SessionReminderTask implements Runnable {
    public final PlaybackSession session;
    public final PlaybackState state;

    @Override
    public final void run() {
        try {
            PlaybackSession.SessionNotifier.scheduleReminder(session, session.info, state);
        } catch (Exception ex) {
            AppConfig.logError(null, ex);
        }
    }

    public SessionReminderTask(PlaybackSession session, PlaybackState state) {
        this.session = session;
        this.state = state;
    }
}
