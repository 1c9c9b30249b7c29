/*
 * Single-argument callback that casts its argument to EventBus.HistoryEntry, runs its execute()
 * and returns Unit; an argument of any other type throws ClassCastException.
 */
package app.actions2;

import app.actions.EventBus;
import app.playlist2.PlaylistManager;

public final class DialogResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public DialogResultHandler(PlaylistManager.PlaylistItem playlistItem) {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EventBus.HistoryEntry it = (EventBus.HistoryEntry) obj;
        it.execute();
        return kotlin.Unit.INSTANCE;
    }
}
