/*
 * Opens a ChannelHideMenu for the stored activity, with an ActivityCallbackAction as its callback,
 * so that the ChannelManager reopens for that same activity.
 */
package app.actions2;

import android.app.Activity;

public final class ShowDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final ChannelManager manager;

    public ShowDialogAction(Activity activity, ChannelManager channelManager) {
        super(0);
        this.manager = channelManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // Only construction happens here; no further call is made on the menu object afterwards.
        ChannelHideMenu hideMenu = new ChannelHideMenu(activity, null, null, new ActivityCallbackAction(activity, this.manager), true, null, 38);
        return kotlin.Unit.INSTANCE;
    }
}
