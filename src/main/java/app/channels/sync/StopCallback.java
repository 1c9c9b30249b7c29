/*
 * Shared, stateless action that calls stop() on the EventBus.HistoryEntry it receives, the
 * counterpart of StartCallback.
 */
package app.channels.sync;

import app.actions.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StopCallback extends Lambda implements Function1 {
    public static final StopCallback INSTANCE = new StopCallback();

    public StopCallback() {
        super(1);
    }

    /**
     * An argument that is not a HistoryEntry fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        ((EventBus.HistoryEntry) obj).stop();
        return Unit.INSTANCE;
    }
}
