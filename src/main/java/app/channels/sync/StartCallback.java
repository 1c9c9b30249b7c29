/*
 * Shared, stateless action that calls start() on the EventBus.HistoryEntry it receives.
 */
package app.channels.sync;

import app.actions.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartCallback extends Lambda implements Function1 {
    public static final StartCallback INSTANCE = new StartCallback();

    public StartCallback() {
        super(1);
    }

    /**
     * The argument must be a HistoryEntry; anything else fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        ((EventBus.HistoryEntry) obj).start();
        return Unit.INSTANCE;
    }
}
