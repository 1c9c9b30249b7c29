/*
 * Opens a "PIN" input dialog filled with the channel item's current pin. Entered text goes to
 * PinSaveAction, which checks and stores it. The dialog's no-argument callback, RegisterAction,
 * just reopens the profile menu, so both paths end there.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;

import app.dialogs.InputDialog;
import profiles.ChannelItem;

public final class PinDialogAction extends Lambda implements Function0 {
    public final ChannelItem channel;
    public final Activity activity;
    public final Function0<Unit> onChange;

    public PinDialogAction(Activity activity, Function0 onChange, ChannelItem channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        final InputDialog action = new InputDialog("PIN", true, 4);

        InputDialog.setText(action, channel.pin, null, 2);
        action.show(this.activity, new RegisterAction(this.activity, this.onChange, this.channel), new PinSaveAction(this.activity, this.onChange, this.channel));
        return Unit.INSTANCE;
    }
}
