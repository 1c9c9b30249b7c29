package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import strings.LookupStrings;
import android.app.Activity;

import settings.ActionContext;


// Passes the context's activity to the wrapped callback.
public final class ActivityCallbackAdapter extends Lambda implements Function1 {

    /**
     * Receives only the context's activity.
     */
    public final Function1<Activity, Unit> callback;

    @Override
    public final Object invoke(Object o) {
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-4857869770937L);
        Activity activity = context.activity;
        // The callback's result is ignored and Unit.INSTANCE is returned.
        callback.invoke(activity);
        return Unit.INSTANCE;
    }

    public ActivityCallbackAdapter(Function1<? super Activity, Unit> cb) {
        super(1);
        callback = (Function1<Activity, Unit>) cb;
    }
}
