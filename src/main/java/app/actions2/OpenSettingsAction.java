/*
 * A no-argument callback that creates a new SettingsLauncher on each invocation, opens it on the
 * stored activity with a null second argument, and returns Unit.
 */
package app.actions2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.SettingsLauncher;

public final class OpenSettingsAction extends Lambda implements Function0 {

    public final Activity activity;

    @Override
    public final Object invoke() {
        new SettingsLauncher().open(activity, null);
        return Unit.INSTANCE;
    }

    public OpenSettingsAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
