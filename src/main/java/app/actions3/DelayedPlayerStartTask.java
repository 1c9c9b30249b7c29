/*
 * Runs a delayed playback reset on a PlayerActivity, skipping it when the tracked view has been
 * collected or is no longer attached to a window. After the forced reset, it sets when the hint
 * hides, unless the keep-hint setting is on. Any exception goes to the error reporter instead of
 * propagating.
 */
package app.actions3;


import androidx.core.view.ViewCompat;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.core.AppConfig;
import settings.AppSettings;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class DelayedPlayerStartTask implements Runnable {
    /**
     * Optional; when null, the attachment check is skipped and the reset always runs.
     */
    public final WeakReference viewRef;
    public final PlayerActivity activity;

    @Override
    public final void run() {
        PlayerActivity playerActivity = this.activity;
        try {
            WeakReference weakReference = this.viewRef;
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view != null) {
                    if (!ViewCompat.isAttachedToWindow(view)) {
                        return;
                    }
                } else {
                    return;
                }
            }
            PlayerActivity.resetPlayback(playerActivity, true);
            AppSettings appSettings = AppSettings.keepHintVisible;
            if (!appSettings.get(true)) {
                // The deadline is now plus the configured duration, so a duration of 5000 at time
                // T hides the hint at T + 5000 ms.
                playerActivity.hintHideAt = System.currentTimeMillis() + AppConfig.hintDuration;
            }
        } catch (Exception e) {
            AppConfig.reportError(null, e);
        }
    }

    public DelayedPlayerStartTask(WeakReference weakReference, PlayerActivity playerActivity) {
        this.viewRef = weakReference;
        this.activity = playerActivity;
    }
}
