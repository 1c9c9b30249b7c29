package app.actions;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.app.Activity;

/**
 * Runs when the profile menu is dismissed: hands over to the chooser's callback, which refreshes
 * what shows the profiles.
 */
public final class ActivityRefresher extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0 callback;

    public ActivityRefresher(Activity activity, Function0 callback) {
        super(0);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (this.callback != null) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
