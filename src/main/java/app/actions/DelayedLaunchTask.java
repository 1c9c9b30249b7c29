/*
 * A Runnable that asks ParentalControl.instance to prompt for a PIN again, passing the activity,
 * the callback and the stored attempt number plus one. Any Exception from the prompt is logged
 * through AppConfig.logException and does not escape run.
 */
package app.actions;


import kotlin.jvm.functions.Function0;

import android.app.Activity;

import app.core.AppConfig;

public final class DelayedLaunchTask implements Runnable {
    public final Activity activity;
    public final int attempt;
    public final Function0 callback;

    public DelayedLaunchTask(Activity activity, int attempt, Function0 function0) {
        this.activity = activity;
        this.attempt = attempt;
        this.callback = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            ParentalControl.instance.promptSetPin(activity, attempt + 1, callback);
        } catch (Exception e) {
            AppConfig.logException(null, e);
        }
    }
}
