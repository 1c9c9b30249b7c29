/*
 * A singleton one-argument function used as a preference action. Given an ActionContext, it
 * creates an AppUpdater for the context's activity with the arguments true and 2, then returns
 * Unit.
 */
package app.playlist2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import settings.ActionContext;
import strings.LookupStrings;

public final class ResultHandler extends Lambda implements Function1 {
    public static final ResultHandler INSTANCE = new ResultHandler();

    public ResultHandler() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        LookupStrings.get(-70828638571775L);
        // The new AppUpdater is not stored here, so any effect comes from its constructor.
        new AppUpdater(actionContext.activity, true, 2);
        return Unit.INSTANCE;
    }
}
