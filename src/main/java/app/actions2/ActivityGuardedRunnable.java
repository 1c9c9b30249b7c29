/*
 * Runs a providers-screen step only while the guarded activity is still alive. When a weak
 * activity reference is given, a cleared or finishing activity ends the run at once; with no
 * reference the check is skipped. A null playlist item opens the add menu with the stored message.
 * Otherwise the screen shows progress and an ApplyProviderWidget for the item is attached to the
 * activity, with a ReloadPlaylistAction on the same screen as its follow-up.
 */
package app.actions2;

import android.app.Activity;
import app.core.AppConfig;
import app.dialogs.ApplyProviderWidget;
import app.playlist2.PlaylistManager;
import java.lang.ref.WeakReference;

public final class ActivityGuardedRunnable implements Runnable {
    public final Activity activity;
    public final WeakReference activityRef;
    public final PlaylistManager.PlaylistItem request;
    public final String message;
    public final ProvidersScreen listener;

    public ActivityGuardedRunnable(WeakReference weakReference, PlaylistManager.PlaylistItem playlistItem, ProvidersScreen providersScreen, Activity activity, String str) {
        this.activityRef = weakReference;
        this.request = playlistItem;
        this.listener = providersScreen;
        this.activity = activity;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // A null reference means no liveness guard was asked for, so the run goes ahead
            // without one.
            if (this.activityRef != null) {
                Activity activity = (Activity) this.activityRef.get();
                if (!(activity != null && !activity.isFinishing())) {
                    return;
                }
            }
            PlaylistManager.PlaylistItem playlistItem = this.request;
            Activity activity2 = this.activity;
            ProvidersScreen providersScreen = this.listener;
            // The inner catch logs failures from either branch; the outer catch covers the
            // liveness check before it.
            try {
                if (playlistItem == null) {
                    providersScreen.showAddMenu(activity2, this.message);
                } else {
                    providersScreen.showProgress();
                    new ApplyProviderWidget(this.request, false, null, new ReloadPlaylistAction(this.listener), 6).onAttach(this.activity);
                }
            } catch (Exception e) {
                AppConfig.log((String) null, e);
            }
        } catch (Exception e2) {
            AppConfig.log((String) null, e2);
        }
    }
}
