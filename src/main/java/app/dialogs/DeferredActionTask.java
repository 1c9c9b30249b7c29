/*
 * Zero-argument lambda that hands its activity and action to SupportSettings.ensure with the
 * constant 12 and returns Unit; ensure decides whether and when the action runs.
 */
package app.dialogs;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredActionTask extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> action;

    @Override
    public final Object invoke() {
        Function0<Unit> action = this.action;
        SupportSettings.ensure(activity, action, 12);
        return Unit.INSTANCE;
    }

    public DeferredActionTask(Activity activity, Function0<Unit> action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }
}
