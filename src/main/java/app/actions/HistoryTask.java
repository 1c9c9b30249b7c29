package app.actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the resumed activity to one EventBus listener (run for every listener on each resume).
 */
public final class HistoryTask extends Lambda implements Function0 {
    public final EventBus.HistoryEntry entry;
    public final Activity activity;

    public HistoryTask(EventBus.HistoryEntry entry, Activity activity) {
        super(0);
        this.entry = entry;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.entry.onTick(this.activity);
        return Unit.INSTANCE;
    }
}
