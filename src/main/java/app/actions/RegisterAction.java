/*
 * Reopens the profile menu for the channel item with the same activity and onChange.
 * PinDialogAction gives it to the PIN dialog as the no-argument callback.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;

import profiles.ChannelItem;

public final class RegisterAction extends Lambda implements Function0 {
    public final ChannelItem channel;
    public final Activity activity;
    public final Function0<Unit> onChange;

    public RegisterAction(Activity activity, Function0 onChange, ChannelItem channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        ProfileManager.showProfileMenu(this.activity, this.onChange, channel);
        return Unit.INSTANCE;
    }
}
