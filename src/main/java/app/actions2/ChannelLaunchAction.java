/*
 * Zero-argument callback that builds a ChannelHideMenu for a category in the given activity, with
 * a RefreshActivityAction on the same activity and listener.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Category;

public final class ChannelLaunchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;

    public final Category channel;

    public final ChannelManager listener;

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // The menu object is not kept, so its whole effect comes from its constructor; each call
        // makes a fresh RefreshActivityAction.
        new ChannelHideMenu(activity, this.channel, null, new RefreshActivityAction(activity, this.listener), true, null, 36);
        return kotlin.Unit.INSTANCE;
    }

    public ChannelLaunchAction(Activity activity, Category channel, ChannelManager listener) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.listener = listener;
    }
}
