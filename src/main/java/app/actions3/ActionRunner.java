/*
 * Casts its one argument to an EventBus listener, calls onEvent on it and returns Unit, so it can
 * be used wherever a Kotlin one-argument function is expected. Callers share one INSTANCE.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import strings.LookupStrings;
import app.actions.EventBus;


// Notifies one event listener.
public final class ActionRunner extends Lambda implements Function1 {

    public static final ActionRunner INSTANCE = new ActionRunner();

    @Override
    public final Object invoke(Object o) {
        // If the argument is not a listener, a ClassCastException is thrown before onEvent runs.
        EventBus.Listener listener = (EventBus.Listener) o;
        LookupStrings.get(-134853716053247L);
        listener.onEvent();
        return Unit.INSTANCE;
    }

    public ActionRunner() {
        super(1);
    }
}
