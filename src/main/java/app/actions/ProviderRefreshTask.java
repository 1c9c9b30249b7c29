/*
 * Deferred action that only reopens ProfileManager's profile chooser with the stored activity and
 * completion callback, the same call ProviderDeleteConfirmTask makes after its removal work.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;


public final class ProviderRefreshTask extends Lambda<Object> implements Function0<Object> {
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
