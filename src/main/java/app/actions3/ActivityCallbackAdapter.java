package app.actions3;

import strings.LookupStrings;
import android.app.Activity;

import settings.ActionContext;


// Passes the context's activity to the wrapped callback.
public final class ActivityCallbackAdapter extends qa.h_2 implements pa.l_2 {

    /**
     * Receives only the context's activity.
     */
    public final pa.l_2<Activity, fa.h_2> callback;

    @Override
    public final Object b(Object o) {
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-4857869770937L);
        Activity activity = context.activity;
        // The callback's result is ignored and fa.h_2.a is returned.
        callback.b(activity);
        return fa.h_2.a;
    }

    public ActivityCallbackAdapter(pa.l_2<? super Activity, fa.h_2> cb) {
        super(1);
        callback = (pa.l_2<Activity, fa.h_2>) cb;
    }
}
