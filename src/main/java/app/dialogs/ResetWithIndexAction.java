/*
 * Callback that stores its fixed index as the runtime pending index and then resets the player
 * navigator for the stored activity. Because the index is stored before the reset call, it is
 * already set when the reset runs.
 */
package app.dialogs;

import android.app.Activity;

import settings.AppRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetWithIndexAction extends Lambda implements Function0 {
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
