/*
 * Runnable that switches to the given profile entry, handing ProfileManager a
 * ProfileSwitchRefreshTask bound to the activity; any exception is logged through
 * AppConfig.logError and not rethrown.
 */
package app.actions;

import android.app.Activity;

import app.core.AppConfig;
import profiles.ChannelItem;

public final class DeferredActivityAction implements Runnable {
    public final ChannelItem entry;
    public final Activity activity;

    public DeferredActivityAction(ChannelItem entry, Activity activity) {
        this.entry = entry;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            ProfileManager.switchProfile(entry, new ProfileSwitchRefreshTask(activity));
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
