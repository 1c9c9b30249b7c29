package app.dialogs;

import android.app.Activity;

/**
 * Wraps SupportSettings.ensure for this activity and action as a no-argument callback.
 */
public final class DeferredActionTask extends qa.h_2 implements pa.a_2 {
    public final Activity activity;
    public final pa.a_2<fa.h_2> action;

    @Override
    public final Object k() {
        pa.a_2<fa.h_2> action = this.action;
        SupportSettings.ensure(activity, action, 12);
        return fa.h_2.a;
    }

    public DeferredActionTask(Activity activity, pa.a_2<fa.h_2> action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }
}
