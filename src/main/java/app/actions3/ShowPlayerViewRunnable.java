/*
 * Runnable that makes the activity's blackEffectView visible when it exists.
 */
package app.actions3;

import android.view.View;

import app.core.AppConfig;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ShowPlayerViewRunnable implements Runnable {
    public final PlayerActivity activity;

    public ShowPlayerViewRunnable(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            View view = this.activity.blackEffectView;
            if (view != null) {
                // 0 is View.VISIBLE. A null view is skipped silently, and any other exception is
                // reported.
                view.setVisibility(0);
            }
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }
}
