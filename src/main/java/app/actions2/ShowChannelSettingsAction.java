package app.actions2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the channel manager's categories menu.
 */
public final class ShowChannelSettingsAction extends Lambda implements Function0 {
    public final Activity activity;

    public ShowChannelSettingsAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        new ChannelManager(1, null, null).show(this.activity);
        return Unit.INSTANCE;
    }
}
