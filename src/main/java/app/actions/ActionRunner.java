package app.actions;

import app.solravio.VodItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Tells one EventBus listener that a VOD item was opened (run for every listener). */
public final class ActionRunner extends Lambda implements Function0 {
    public final EventBus.HistoryEntry entry;
    public final VodItem item;

    public ActionRunner(EventBus.HistoryEntry entry, VodItem item) {
        super(0);
        this.entry = entry;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.entry.onVodOpen(this.item);
        return Unit.INSTANCE;
    }
}
