/*
 * Stores the PIN typed into the dialog from PinDialogAction on the channel item. It then hands the
 * item to ProfileManager.deleteProfile and reopens the profile menu.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;

import profiles.ChannelItem;
import app.util.StringUtils;

public final class PinSaveAction extends Lambda implements Function1 {
    public final ChannelItem channel;
    public final Activity activity;
    public final Function0<Unit> onChange;

    public PinSaveAction(Activity activity, Function0 onChange, ChannelItem channel) {
        super(1);
        this.channel = channel;
        this.activity = activity;
        this.onChange = onChange;
    }

    public final void invoke(final String input) {
        String pin = StringUtils.clean(input);
        ChannelItem channel = this.channel;
        // Accept only a four-digit PIN, anything else clears it
        if (pin != null && pin.length() == 4 && StringUtils.isDigits(pin)) {
            channel.pin = pin;
        } else {
            channel.pin = null;
        }

        ProfileManager.deleteProfile(channel);
        ProfileManager.showProfileMenu(activity, onChange, channel);
    }

    /**
     * Function1 entry point; the argument must be a String.
     */
    @Override
    public Object invoke(Object value) {
        this.invoke((String) value);
        return Unit.INSTANCE;
    }
}
