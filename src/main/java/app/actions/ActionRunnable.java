package app.actions;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import profiles.ChannelItem;
import app.core.AppConfig;

/**
 * Shows the profile menu for item on activity and passes action along.
 */
public final class ActionRunnable
implements Runnable {
    public final Activity activity;
    public final ChannelItem item;
    public final Function0 action;

    @Override
    public final void run() {
        try {
            ProfileManager.showProfileMenu(this.activity, this.action, this.item);
        }
        catch (Exception e) {
            // Any Exception is reported and swallowed so run() does not throw it; Errors still
            // propagate.
            AppConfig.report(null, e);
        }
        return;
    }

    public ActionRunnable(Activity activity, ChannelItem item, Function0 action) {
        this.activity = activity;
        this.item = item;
        this.action = action;
    }
}
