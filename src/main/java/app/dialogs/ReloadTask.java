/*
 * Deferred action that calls PlayerNavigator.reload with the stored activity and navigator. Both
 * are fixed at construction, so the reload uses the activity captured when the task was built.
 */
package app.dialogs;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadTask extends Lambda implements Function0 {
    public final PlayerNavigator owner;
    public final Activity activity;

    public ReloadTask(Activity activity, PlayerNavigator playerNavigator) {
        super(0);
        this.owner = playerNavigator;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PlayerNavigator playerNavigator = this.owner;
        PlayerNavigator.reload(this.activity, playerNavigator);
        return Unit.INSTANCE;
    }
}
