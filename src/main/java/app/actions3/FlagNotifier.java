/*
 * Function that UiFlags passes to EventBus.dispatch: it casts its argument to an
 * EventBus.HistoryEntry, calls notifyChanged on it and returns Unit.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.actions.EventBus;

public final class FlagNotifier extends Lambda implements Function1 {
    public static final FlagNotifier INSTANCE = new FlagNotifier();

    public FlagNotifier() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ((EventBus.HistoryEntry) o).notifyChanged();
        return Unit.INSTANCE;
    }
}
