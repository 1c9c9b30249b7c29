/*
 * Stateless singleton function that casts its argument to EventBus.HistoryEntry, calls replay on
 * it and returns Unit; any other argument type fails the cast.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EntryCloser extends Lambda implements Function1 {
    public static final EntryCloser INSTANCE = new EntryCloser();

    @Override
    public final Object invoke(Object p1) {
        EventBus.HistoryEntry entry = (EventBus.HistoryEntry) p1;
        entry.replay();
        return Unit.INSTANCE;
    }

    public EntryCloser() {
        super(1);
    }
}
