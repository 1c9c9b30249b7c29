package app.actions;

import android.app.Activity;

import app.core.AppConfig;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * For MainActivity the active fragment is reloaded instead of finishing; any other activity is
 * finished. Exceptions are reported, not thrown, so the handler thread carries on.
 */
public final class ActivityCloser implements Runnable {
    public final Activity activity;

    @Override
    public final void run() {
        try {
            if(this.activity instanceof MainActivity) {
                ChannelListFragment fragment = ((MainActivity)this.activity).findActiveFragment();
                // With no active fragment nothing happens.
                if(fragment != null) {
                    fragment.reload();
                }
            } else {
                Activity activity = this.activity;
                activity.finish();
            }
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
        return;
    }

    public ActivityCloser(Activity activity) {
        this.activity = activity;
    }
}
