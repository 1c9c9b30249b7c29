/*
 * Decides, on a worker thread, whether an ended programme should be restarted or its error
 * reported. It looks up the cached EPG entry that starts exactly at the programme's start on the
 * owner's channel. If that entry has already ended by the corrected clock, playback restarts from
 * the entry's beginning. Otherwise the error goes back to PlaybackErrorHandler through an
 * ErrorRetryTask posted to the main handler.
 */
package playback;


import app.actions.EpgLoader;
import app.catalog.Programme;
import app.epg.CacheEntry;
import app.core.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckCachedPlaybackTask extends Lambda implements Function0 {
    public final PlaybackErrorHandler owner;
    public final Programme program;
    public final String message;

    @Override
    public final Object invoke() {
        CacheEntry entry = EpgLoader.findEntryExact(program.getStartMillis(), owner.state.channel, true);
        // Options 14 set bits 2, 4 and 8, so playback starts at shift 0 on the current channel
        // with the current bookmark.
        if (entry != null && System.currentTimeMillis() + AppConfig.timeOffset > entry.end) {
            PlaybackErrorHandler.schedulePlayback(owner, new Programme(entry), 0L, 14);
        } else {
            long delay = -1L;
            // ErrorRetryTask passes options 2, which clears fromPlayer, so the retry takes the
            // report-and-retry path instead of returning here.
            ErrorRetryTask task = new ErrorRetryTask(owner, message);
            if (delay <= 0L) {
                AppConfig.mainHandler.getValue().post(task);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(task, delay);
            }
        }
        return Unit.INSTANCE;
    }

    public CheckCachedPlaybackTask(PlaybackErrorHandler handler, Programme programme, String str) {
        super(0);
        this.owner = handler;
        this.program = programme;
        this.message = str;
    }
}
