package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Told to every listener when the VOD tree finished loading.
 */
public final class LoadComplete extends Lambda implements Function1 {
    public static final LoadComplete INSTANCE = new LoadComplete();

    public LoadComplete() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ((EventBus.HistoryEntry) o).onEvent();
        return Unit.INSTANCE;
    }
}
