package app.actions3;

import strings.LookupStrings;
import android.app.Activity;
import settings.ActionContext;

/**
 * Adapts an activity callback so it accepts an ActionContext.
 */
public final class ActivityCallbackLambda extends qa.h_2 implements pa.l_2 {
    public final pa.l_2<Activity, fa.h_2> callback;

    public ActivityCallbackLambda(pa.l_2<? super Activity, fa.h_2> function1) {
        super(1);
        this.callback = (pa.l_2<Activity, fa.h_2>) function1;
    }

    @Override
    public final Object b(Object o) {
        ActionContext actionContext = (ActionContext) o;
        LookupStrings.get(-4664596242617L);
        // Only the context's activity is forwarded, exactly as stored, including null.
        Activity activity = actionContext.activity;
        this.callback.b(activity);
        return fa.h_2.a;
    }
}
