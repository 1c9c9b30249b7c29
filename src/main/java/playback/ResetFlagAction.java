/*
 * Menu callback from the one-minute auto-stop warning that calls resetHudTimers(false) on the
 * ticker's activity; invoke delegates to invoke2 and returns Unit.
 */
package playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final PlayerTicker this$0;

    public ResetFlagAction(PlayerTicker playerTicker) {
        super(0);
        this.this$0 = playerTicker;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        this.this$0.activity.resetHudTimers(false);
    }
}
