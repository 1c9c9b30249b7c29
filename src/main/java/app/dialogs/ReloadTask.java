package app.dialogs;

import android.app.Activity;

/**
 * Deferred call that reloads the navigator for the given activity when invoked.
 */
public final class ReloadTask extends qa.h_2 implements pa.a_2 {
    public final PlayerNavigator owner;
    public final Activity activity;

    public ReloadTask(Activity activity, PlayerNavigator playerNavigator) {
        super(0);
        this.owner = playerNavigator;
        this.activity = activity;
    }

    @Override
    public final Object k() {
        PlayerNavigator playerNavigator = this.owner;
        PlayerNavigator.reload(this.activity, playerNavigator);
        return fa.h_2.a;
    }
}
