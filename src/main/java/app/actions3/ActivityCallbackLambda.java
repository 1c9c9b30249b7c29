/*
 * Adapts a callback that takes an Activity into a one-argument function over ActionContext: invoke
 * takes the context's activity, hands it to the wrapped callback and always returns Unit.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import strings.LookupStrings;
import android.app.Activity;
import settings.ActionContext;

public final class ActivityCallbackLambda extends Lambda implements Function1 {
    public final Function1<Activity, Unit> callback;

    public ActivityCallbackLambda(Function1<? super Activity, Unit> function1) {
        super(1);
        // The cast only narrows the wildcard type so the stored callback can be invoked with a
        // plain Activity.
        this.callback = (Function1<Activity, Unit>) function1;
    }

    @Override
    public final Object invoke(Object o) {
        ActionContext actionContext = (ActionContext) o;
        LookupStrings.get(-4664596242617L);
        Activity activity = actionContext.activity;
        this.callback.invoke(activity);
        return Unit.INSTANCE;
    }
}
