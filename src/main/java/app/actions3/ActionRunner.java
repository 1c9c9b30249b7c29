package app.actions3;

import strings.LookupStrings;
import app.actions.EventBus;


// Notifies one event listener.
public final class ActionRunner extends qa.h_2 implements pa.l_2 {

    public static final ActionRunner INSTANCE = new ActionRunner();

    @Override
    public final Object b(Object o) {
        EventBus.Listener listener = (EventBus.Listener) o;
        LookupStrings.get(-134853716053247L);
        // Calls onEvent once per invocation. Its exceptions reach the caller.
        listener.onEvent();
        return fa.h_2.a;
    }

    public ActionRunner() {
        super(1);
    }
}
