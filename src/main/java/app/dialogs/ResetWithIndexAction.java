package app.dialogs;

import android.app.Activity;

import functions.Function0;
import lambdas.LambdaBase;
import lang.Unit;
import settings.AppRuntime;

/**
 * Stores the index as the pending index before resetting the navigator, so it is already set when
 * the reset runs.
 */
public final class ResetWithIndexAction extends LambdaBase implements Function0 {
    public ResetWithIndexAction(int index, PlayerNavigator playerNavigator, Activity activity) {
        super(0);
        this.index = index;
        this.owner = playerNavigator;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AppRuntime.pendingIndex.set(index);
        PlayerNavigator.reset(activity, owner);
        return Unit.INSTANCE;
    }

    public final Activity activity;

    public final int index;

    public final PlayerNavigator owner;
}
