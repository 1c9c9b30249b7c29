package app.actions2;

import app.actions.EventBus;
import app.playlist2.PlaylistManager;

/**
 * Runs the history entry it receives.
 */
public final class DialogResultHandler extends qa.h_2 implements pa.l_2 {
    public DialogResultHandler(PlaylistManager.PlaylistItem playlistItem) {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // An argument of any other type throws ClassCastException.
        EventBus.HistoryEntry it = (EventBus.HistoryEntry) obj;
        it.execute();
        return fa.h_2.a;
    }
}
