/*
 * Action that constructs an AppUpdater for the context's activity with true and 2, then returns
 * Unit. The updater is not kept and no further call is made on it, so any effect comes from
 * constructing it.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import strings.LookupStrings;
import app.playlist2.AppUpdater;
import settings.ActionContext;

public final class StartupTaskFunction extends Lambda implements Function1 {
    public static final StartupTaskFunction INSTANCE = new StartupTaskFunction();

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        LookupStrings.get(-4097660559545L);
        new AppUpdater(actionContext.activity, true, 2);
        return Unit.INSTANCE;
    }

    public StartupTaskFunction() {
        super(1);
    }
}
