package app.actions3;

import strings.LookupStrings;
import app.playlist2.AppUpdater;
import settings.ActionContext;

/**
 * Builds an AppUpdater from the action's context. The instance is not kept, so only its
 * construction matters here.
 */
public final class StartupTaskFunction extends qa.h_2 implements pa.l_2 {
    public static final StartupTaskFunction INSTANCE = new StartupTaskFunction();

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        LookupStrings.get(-4097660559545L);
        new AppUpdater(actionContext.context, true, 2);
        return fa.h_2.a;
    }

    public StartupTaskFunction() {
        super(1);
    }
}
