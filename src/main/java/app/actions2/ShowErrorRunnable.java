/*
 * Runnable that attaches an ApplyProviderWidget for a playlist item to the given activity, with a
 * RefreshPlaylistAction on the providers screen as its follow-up. Unlike ActivityGuardedRunnable
 * it makes no liveness check before attaching. Any Exception is logged.
 */
package app.actions2;

import android.app.Activity;
import app.core.AppConfig;
import app.dialogs.ApplyProviderWidget;
import app.playlist2.PlaylistManager;

public final class ShowErrorRunnable implements Runnable {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ PlaylistManager.PlaylistItem $request;
    public final /* synthetic */ ProvidersScreen $this_run;

    public ShowErrorRunnable(PlaylistManager.PlaylistItem playlistItem, Activity activity, ProvidersScreen providersScreen) {
        this.$request = playlistItem;
        this.$activity = activity;
        this.$this_run = providersScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            new ApplyProviderWidget(this.$request, false, null, new RefreshPlaylistAction(this.$this_run), 6).onAttach(this.$activity);
        } catch (Exception e) {
            AppConfig.log((String) null, e);
        }
    }
}
