/*
 * Calls ParentalControl.requireUnlock for the activity and passes an OpenSettingsAction bound to
 * the same activity.
 */
package app.actions2;

import android.app.Activity;

import app.actions.ParentalControl;

public final class OpenChannelSettingsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        ParentalControl.requireUnlock(activity, new OpenSettingsAction(activity));
        return kotlin.Unit.INSTANCE;
    }

    public OpenChannelSettingsAction(final Activity activity) {
        super(0);
        this.activity = activity;
    }
}
