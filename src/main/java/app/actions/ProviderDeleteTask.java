/*
 * Deferred action that opens ProfileManager's profile menu for one provider, passing along the
 * activity and completion callback; ProviderDeleteDialogTask hands it to the delete alert
 * alongside ProviderDeleteConfirmTask.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;

import profiles.ChannelItem;

public final class ProviderDeleteTask extends Lambda<Object> implements Function0<Object> {
    public final Activity activity;
    public final ChannelItem provider;
    public final Function0<?> onDone;

    public ProviderDeleteTask(Activity activity, Function0<?> function0, ChannelItem channelItem) {
        super(0);
        this.activity = activity;
        this.provider = channelItem;
        this.onDone = function0;
    }


    @Override
    public final Object invoke() {
        ProfileManager.showProfileMenu(this.activity, this.onDone, this.provider);
        return Unit.INSTANCE;
    }
}
