/*
 * Pairs the EPG entry a playback check last saw with the number of times that entry has been
 * confirmed. SessionNotifier.scheduleReminder writes a history record with the playback position
 * in seconds, but only once attempts reach 1. The static block builds a SessionNotifier and
 * discards it.
 */
package playback;

import app.actions.HistoryStore;
import app.catalog.Programme;
import app.epg.CacheEntry;
import app.core.AppConfig;

public final class PlaybackSession {
    public final CacheEntry info;
    public int attempts;

    static {
        new SessionNotifier();
    }

    public PlaybackSession(CacheEntry entry) {
        this.info = entry;
    }

    public static final class SessionNotifier {
        public static final void scheduleReminder(PlaybackSession session, CacheEntry entry, PlaybackState state) {
            if (session.attempts >= 1) {
                // In mode 0 the position is the time since the entry started by the corrected
                // clock, so an entry that began 10 min ago gives 600 s. Any other mode uses the
                // shift plus the player position.
                long now = state.mode == 0
                        ? (System.currentTimeMillis() + AppConfig.timeOffset) - entry.start
                        : state.shiftMs + state.activity.getPlayer().getPositionMs();

                int mode = state.mode;
                // Mode 1 records the entry with flags 5, and mode 0 records a Programme built from
                // it with flags 3. Other modes record nothing.
                if (mode != 0) {
                    if (mode == 1) {
                        HistoryStore.submitHistoryTask(null, entry, null, (int) (now / 1000), 5);
                    }
                } else {
                    HistoryStore.submitHistoryTask(null, null, new Programme(entry), (int) (now / 1000), 3);
                }
            }
        }
    }
}
