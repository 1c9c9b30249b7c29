/*
 * Handles ExoPlayer state changes and errors for a VodPlayController. It updates the duration when
 * the player becomes ready. When playback ends, it either replays the item or loads the channel
 * list. On an error it stops the player and posts a PlaybackErrorTask.
 */
package studio.daldefen.ottnavigator;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.widget.FrameLayout;

import app.actions.WorkerPool;
import app.actions3.ReloadRunnable;
import app.actions4.DateUtils;
import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import app.media.PlayerFactory;
import app.solravio.VodItem;

import com.google.android.exoplayer2.SimpleExoPlayer;


import java.lang.ref.WeakReference;

public final class PlayerEventListener extends PlayerFactory.PlayerEventListener {
    public final VodPlayController host;

    public PlayerEventListener(VodPlayController vodPlayController) {
        this.host = vodPlayController;
    }

    @Override
    @SuppressLint({"SwitchIntDef"})
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        int replay;
        // In ExoPlayer, state 3 is STATE_READY and state 4 is STATE_ENDED. Other states are
        // ignored.
        if (playbackState != 3) {
            if (playbackState == 4) {
                VodItem item = this.host.getInfo().item;
                if (item != null) {
                    // replay is 1 only when playback ends within 10 seconds of the moment
                    // PlaybackErrorTask set lastActivityTime. Example: the seek was posted at
                    // t=1000 ms, and the end comes at t=8000 ms. Then 1000+T+10000 is at least
                    // 8000+T, where T is activityTimeoutMs, so the item replays.
                    replay = this.host.lastActivityTime + 10000L < System.currentTimeMillis() + AppConfig.activityTimeoutMs ? 0 : 1;
                } else {
                    replay = 0;
                }
                if (replay != 0) {
                    this.host.playVod(item, true, false);
                    return;
                }
                // When there is no replay, LoadChannelsAction runs on WorkerPool. It is also used
                // when item is null, and it then delivers an empty list.
                CompletionCallback callback = new CompletionCallback(this.host.activity);
                WorkerPool.execute(new LoadChannelsAction(this.host, item, callback));
                return;
            }
            return;
        }
        VodPlayController.VodInfo info = this.host.getInfo();
        SimpleExoPlayer player = this.host.player;
        // A null player records 0 as the duration, and the seek bar's end text is formatted from
        // that value.
        info.duration = player != null ? player.getDuration() : 0L;
        this.host.getViews().seekBar.setEndText(DateUtils.formatTimeGmt(this.host.getInfo().duration));
        VodPlayController vodPlayController2 = this.host;
        Handler mainThreadHandler = (Handler) AppConfig.mainHandler.getValue();
        long millis = -1L;
        ReloadRunnable reloadRunnable = new ReloadRunnable(vodPlayController2);
        if (millis <= 0) {
            mainThreadHandler.post(reloadRunnable);
        } else {
            mainThreadHandler.postDelayed(reloadRunnable, millis);
        }
    }

    @Override
    public void reportError(Exception exception, Throwable th2) {
        Handler mainThreadHandler = (Handler) AppConfig.mainHandler.getValue();
        SimpleExoPlayer player = this.host.player;
        if (player != null) {
            // The player is stopped before the handling task is posted, so no more playback runs
            // during the 500 ms delay.
            player.stop(false);
        }
        long millis = 500L;
        FrameLayout frameLayout = this.host.getViews().playerHolder;
        // Only a weak reference to playerHolder is kept, so PlaybackErrorTask can skip its work if
        // the view is gone or detached by the time it runs.
        WeakReference weakReference = frameLayout != null ? new WeakReference<>(frameLayout) : null;
        PlaybackErrorTask playbackErrorTask = new PlaybackErrorTask(weakReference, exception, this.host);
        if (millis <= 0) {
            mainThreadHandler.post(playbackErrorTask);
        } else {
            mainThreadHandler.postDelayed(playbackErrorTask, millis);
        }
    }
}
