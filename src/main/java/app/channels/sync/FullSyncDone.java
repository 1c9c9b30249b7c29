package app.channels.sync;

import app.actions.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells every event-bus entry that a full channel sync finished: each replays its state from the new channel list.
 */
public final class FullSyncDone extends Lambda implements Function1 {
    public static final FullSyncDone INSTANCE = new FullSyncDone();

    public FullSyncDone() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ((EventBus.HistoryEntry) o).replay();
        return Unit.INSTANCE;
    }
}
