package app.actions;

public final class EntryCloser extends qa.h_2 implements pa.l_2 {
    public static final EntryCloser INSTANCE = new EntryCloser();

    @Override
    public final Object b(Object p1) {
        // Replays the given history entry, then returns the unit value.
        EventBus.HistoryEntry entry = (EventBus.HistoryEntry) p1;
        entry.replay();
        return fa.h_2.a;
    }

    public EntryCloser() {
        super(1);
    }
}
