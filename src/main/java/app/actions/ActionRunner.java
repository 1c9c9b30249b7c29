package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.solravio.VodItem;

/**
 * Tells one listener that a VOD item started playing.
 */
public final class ActionRunner extends Lambda implements Function0 {
    public final EventBus.HistoryEntry listener;
    public final VodItem item;

    public ActionRunner(EventBus.HistoryEntry listener, VodItem item) {
        super(0);
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.listener.onVodOpen(this.item);
        return Unit.INSTANCE;
    }
}
