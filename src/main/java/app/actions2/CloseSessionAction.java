/*
 * One-argument callback that casts its argument to an event-bus history entry, closes it and
 * returns Unit.
 */
package app.actions2;

import app.actions.EventBus;
import app.playlist2.PlaylistManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseSessionAction extends Lambda implements Function1 {

    public CloseSessionAction(PlaylistManager.PlaylistItem playlistItem) {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a HistoryEntry makes this cast throw ClassCastException.
        EventBus.HistoryEntry entry = (EventBus.HistoryEntry) o;
        entry.close();
        return Unit.INSTANCE;
    }
}
