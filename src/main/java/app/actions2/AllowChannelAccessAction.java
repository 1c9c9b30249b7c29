package app.actions2;

import android.app.Activity;

import app.actions.ParentalControl;
import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lifts the channel's access restriction after the PIN (ResetPlaybackFlagAction).
 */
public final class AllowChannelAccessAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;

    public AllowChannelAccessAction(Activity activity, Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        ParentalControl.requireUnlock(this.activity, new ResetPlaybackFlagAction(this.channel));
        return Unit.INSTANCE;
    }
}
