package app.actions;

import android.app.Activity;

import fa.Unit;
import pa.Function0;
import qa.Lambda;

/**
 * Reopens the profile chooser with onDone and changes no profile.
 */
public final class ProviderRefreshTask extends Lambda implements Function0<Object> {
    public final Activity activity;
    public final Function0<?> onDone;

    public ProviderRefreshTask(Activity activity, Function0<?> function0) {
        super(0);
        this.activity = activity;
        this.onDone = function0;
    }


    @Override
    public final Object invoke() {
        ProfileManager.showProfileChooser(activity, onDone);
        return Unit.INSTANCE;
    }
}
