/*
 * Checks whether the EPG entry the player state now reports is the same one the held
 * PlaybackSession was built for. On a match it increments the session's attempts and posts a
 * SessionReminderTask, which writes history once attempts reach 1. On a mismatch it replaces the
 * session with a fresh one for the new entry and hands that entry to the callback.
 */
package playback;

import kotlin.jvm.internal.Intrinsics;

import app.epg.CacheEntry;
import app.core.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Checks whether the current programme entry is still the one the session holds. Channel, start,
 * end and title must all match.
 */
public final class PlaybackCheckTask extends Lambda implements Function0 {
    public final PlaybackState state;
    public final Function1<CacheEntry, Unit> callback;

    @Override
    public final Object invoke() {
        // The result may be null; a null entry never matches and leaves a session holding null.
        CacheEntry channelExtra = state.getProgramme(false);

        PlaybackSession session = state.epgInfo;
        CacheEntry sessionExtra = session.info;

        boolean sameEntry = sessionExtra != null && channelExtra != null &&
                Intrinsics.areEqual(sessionExtra.channelName, channelExtra.channelName) &&
                sessionExtra.start == channelExtra.start &&
                sessionExtra.end == channelExtra.end &&
                Intrinsics.areEqual(sessionExtra.title, channelExtra.title);

        if (sameEntry) {
            // A fresh session starts at 0, so its first confirmed match raises attempts to 1, the
            // threshold that scheduleReminder checks.
            session.attempts++;
            if (sessionExtra != null) {
                long delay = -1L;
                SessionReminderTask task = new SessionReminderTask(session, state);
                if (delay <= 0L) {
                    AppConfig.mainHandler.getValue().post(task);
                } else {
                    AppConfig.mainHandler.getValue().postDelayed(task, delay);
                }
            }
            return Unit.INSTANCE;
        }

        // The new session starts with 0 attempts, so history is written only after the next
        // matching check.
        state.epgInfo = new PlaybackSession(channelExtra);
        // The callback fires only on a change from one known entry to another, not when the first
        // entry appears after none and not when the new entry is null.
        if (channelExtra != null && sessionExtra != null && callback != null) {
            callback.invoke(channelExtra);
        }
        return Unit.INSTANCE;
    }

    public PlaybackCheckTask(PlaybackState playbackState, Function1<CacheEntry, Unit> function) {
        super(0);
        this.state = playbackState;
        this.callback = function;
    }
}
