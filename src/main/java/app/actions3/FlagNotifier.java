package app.actions3;

import app.actions.EventBus;

public final class FlagNotifier extends qa.h_2 implements pa.l_2 {
    public static final FlagNotifier INSTANCE = new FlagNotifier();

    public FlagNotifier() {
        super(1);
    }

    /**
     * Run by UiFlags.setFlag to mark each event-bus entry as changed.
     */
    @Override
    public final Object b(Object o) {
        ((EventBus.HistoryEntry) o).notifyChanged();
        return fa.h_2.a;
    }
}
