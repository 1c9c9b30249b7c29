/*
 * Callback that ProgressTicker dispatches through EventBus every 60 playing ticks; it casts each
 * argument to a history entry and calls its onTick with the player activity.
 */
package studio.daldefen.ottnavigator;

import app.actions.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaybackTitleUpdate extends Lambda implements Function1 {
    public final VodPlayController controller;

    @Override
    public final Object invoke(Object o2) {
        ((EventBus.HistoryEntry) o2).onTick(controller.activity);
        return Unit.INSTANCE;
    }

    public PlaybackTitleUpdate(VodPlayController playCtrl) {
        super(1);
        controller = playCtrl;
    }
}
