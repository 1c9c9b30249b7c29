package app.actions4;

import app.actions.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The event EventReporter posts when the selected key changed: each EventBus listener is told that
 * the selection changed.
 */
public final class CategoryFilterAction extends Lambda implements Function1 {
    public final String key;
    public final String value;

    public CategoryFilterAction(String key, String value) {
        super(1);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object listener) {
        ((EventBus.HistoryEntry) listener).notifyChanged();
        return Unit.INSTANCE;
    }
}
