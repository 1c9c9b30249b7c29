/*
 * Deferred action that ends playback once the auto-stop timer runs out. It logs the timer value
 * with a "live" or "archive" label taken from the session mode, then finishes the player activity.
 */
package playback;

import app.playlist2.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArchiveCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final int $timer1;
    public final PlayerTicker this$0;

    public ArchiveCloseAction(PlayerTicker playerTicker, int i) {
        super(0);
        this.this$0 = playerTicker;
        this.$timer1 = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // Mode 0 is logged as "live"; every other mode is logged as "archive".
        EventLogger.logWithCode(this.$timer1, this.this$0.activity.getPlaybackSession().mode == 0 ? "live" : "archive");
        this.this$0.activity.finish();
    }
}
