/*
 * Callback that clears the pending index in the runtime settings and then resets the player
 * navigator for the stored activity. ResetWithIndexAction stores an index before the same reset
 * instead of clearing it.
 */
package app.dialogs;

import android.app.Activity;

import settings.AppRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAndRefreshAction extends Lambda implements Function0 {
    public ResetAndRefreshAction(Activity activity, PlayerNavigator playerNavigator) {
        super(0);
        this.owner = playerNavigator;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AppRuntime.pendingIndex.set(null);
        PlayerNavigator.reset(activity, owner);
        return Unit.INSTANCE;
    }

    public final PlayerNavigator owner;

    public final Activity activity;
}
