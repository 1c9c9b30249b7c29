/*
 * Zero-argument callback that, when invoked, asks the stored ChannelManager to reopen for the
 * stored Activity and returns Unit; ShowDialogAction passes one as a ChannelHideMenu's completion
 * callback.
 */
package app.actions2;

import android.app.Activity;

public final class ActivityCallbackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChannelManager manager;
    public final Activity activity;

    public ActivityCallbackAction(Activity activity, ChannelManager channelManager) {
        super(0);
        this.manager = channelManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ChannelManager this$0 = this.manager;
        Activity activity = this.activity;
        this$0.reopen(activity);
        return kotlin.Unit.INSTANCE;
    }
}
