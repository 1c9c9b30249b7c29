/*
 * Shows the provider-delete alert, with its title read from app resources, and hands it two tasks
 * over the same activity, callback and provider: ProviderDeleteTask, which opens the profile menu,
 * and ProviderDeleteConfirmTask, which removes the provider and reopens the chooser. Which one
 * runs depends on the choice made in the alert.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;

import app.dialogs.ActionMenu;
import profiles.ChannelItem;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ProviderDeleteDialogTask extends Lambda<Object> implements Function0<Object> {
    public final Activity activity;
    public final ChannelItem provider;
    public final Function0<?> onDone;

    public ProviderDeleteDialogTask(Activity activity, Function0<?> function0, ChannelItem channelItem) {
        super(0);
        this.activity = activity;
        this.provider = channelItem;
        this.onDone = function0;
    }


    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        ActionMenu.AlertBuilder.show(activity, App2.AppContextHolder.get().getString(R.string.btn_provider_delete), null, null, new ProviderDeleteTask(activity, this.onDone, this.provider), new ProviderDeleteConfirmTask(this.activity, this.onDone, this.provider), 28);
        return Unit.INSTANCE;
    }
}
