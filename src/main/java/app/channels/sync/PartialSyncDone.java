package app.channels.sync;

import app.actions.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells every event-bus entry that a partial channel sync (one playlist) changed the channel list.
 */
public final class PartialSyncDone extends Lambda implements Function1 {
    public static final PartialSyncDone INSTANCE = new PartialSyncDone();

    public PartialSyncDone() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ((EventBus.HistoryEntry) o).notifyChanged();
        return Unit.INSTANCE;
    }
}
