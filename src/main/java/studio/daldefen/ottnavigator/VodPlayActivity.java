/*
 * Plays a video-on-demand item full screen and keeps its state in one VodPlayController built in
 * onCreate. While the HUD layer is hidden, seek keys add steps to a TimeWindow, preview the target
 * on the slider and post a SeekCommitTask a second later; key releases open the menu, toggle
 * playback or finish. The player is created in onResume when absent, only paused in onPause, and
 * stopped, released and nulled in onStop, so each stop and start builds a fresh player.
 */
package studio.daldefen.ottnavigator;

import com.google.android.exoplayer2.Player;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;


import com.google.android.exoplayer2.SimpleExoPlayer;

import com.ramotion.fluidslider.FluidSlider;

import java.lang.ref.WeakReference;

import app.playlist2.CastManager;
import app.catalog.DurationUtils;
import app.catalog.TimeWindow;
import app.core.AppConfig;
import app.lifecycle.BaseActivity;
import app.lifecycle.NightModeOverlay;
import app.lifecycle.PauseAwareHandler;
import playback.ActivityRegistry;
import app.media.PlayerFactory;
import app.actions4.SupportSettings;
import app.actions4.KeyCodeSets;

import wl.dair.iptv.R;

public final class VodPlayActivity extends BaseActivity {
    /**
     * Null until onCreate finishes; every handler checks it before use.
     */
    public VodPlayController playerState;

    @Override
    public final void onBackPressed() {
        VodPlayController vodPlayController = playerState;
        boolean handled = false;
        if (vodPlayController != null) {
            // Back first hides the HUD layer, otherwise the menu, and leaves the screen only when
            // neither was visible (0 is View.VISIBLE, 8 is View.GONE).
            if (vodPlayController.getViews().hudLayer.getVisibility() == 0) {
                vodPlayController.getViews().hudLayer.setVisibility(8);
                handled = true;
            } else if (vodPlayController.getViews().menu.getVisibility() == 0) {
                vodPlayController.getViews().menu.setVisibility(8);
                handled = true;
            }
        }
        if (handled) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vod_play_screen);
        VodPlayController vodPlayController = new VodPlayController(this);
        vodPlayController.inflater = LayoutInflater.from(this);
        vodPlayController.playbackHelper = new PauseAwareHandler(this);
        // VodInfo, PlayerViews and ProgressTicker are inner classes, so they can be created only
        // once the controller exists.
        vodPlayController.info = vodPlayController.new VodInfo();
        vodPlayController.views = vodPlayController.new PlayerViews();
        VodPlayController.VodInfo info = vodPlayController.getInfo();
        // CastManager sees the current stream info only through a weak reference.
        CastManager.castCurrentStream = new WeakReference<>(info);
        // The first progress tick runs a second later on the PauseAwareHandler, which onPause and
        // onResume switch off and on.
        vodPlayController.playbackHelper.postDelayed(vodPlayController.new ProgressTicker(), 1000L);
        playerState = vodPlayController;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        VodPlayController vodPlayController = playerState;
        if (vodPlayController != null && vodPlayController.getViews().hudLayer.getVisibility() != 0) {
            // Forward seek keys speed up on long holds, backward seek keys less so
            int step;
            // The forward set includes D-pad right (22) and fast forward (90); the backward set
            // includes D-pad left (21) and rewind (89).
            if (keyCode == 22 || keyCode == 90 || keyCode == 105 || keyCode == 139 || keyCode == 274) {
                // Forward steps are +1 below 15 repeats, +3 below 40 and +5 after that; backward
                // steps are -1 below 15 repeats and -2 after.
                step = keyEvent.getRepeatCount() < 15 ? 1 : keyEvent.getRepeatCount() < 40 ? 3 : 5;
            } else if (keyCode == 21 || keyCode == 89 || keyCode == 104 || keyCode == 137 || keyCode == 275) {
                step = -(keyEvent.getRepeatCount() < 15 ? 1 : 2);
            } else {
                step = 0;
            }
            if (step != 0) {
                vodPlayController.seeking = true;
                TimeWindow previous = vodPlayController.statsCollector;
                long timestamp;
                if (previous != null) {
                    // An existing window keeps its original timestamp, so repeated presses extend
                    // one pending seek instead of starting a new one.
                    timestamp = previous.timestamp;
                } else {
                    timestamp = System.currentTimeMillis() + AppConfig.timeOffset;
                }
                // Steps add to the pending period count; e.g. three presses of +1 give 3, and a
                // later -1 brings the count to 2.
                int periods = step + (previous != null ? previous.periods : 0);
                TimeWindow seekWindow;
                // A total of zero, such as +1 followed by -1, clears the pending seek.
                if (periods == 0) {
                    seekWindow = null;
                } else {
                    seekWindow = new TimeWindow(periods, timestamp);
                }
                vodPlayController.statsCollector = seekWindow;
                FluidSlider slider = vodPlayController.getViews().seekBar;
                long position = vodPlayController.getPlaybackPosition();
                // The slider previews the target as a fraction of the duration: a 30000 ms offset
                // at position 60000 ms in a 600000 ms item gives 0.15; Math.max keeps a zero
                // duration from dividing by zero.
                slider.setPosition((float) (DurationUtils.getPeriodMillis(seekWindow) + position)
                        / Math.max(1L, vodPlayController.getInfo().duration));
                vodPlayController.showControls(true);
                // Each handled press posts its own SeekCommitTask one second later.
                vodPlayController.playbackHelper.postDelayed(new SeekCommitTask(vodPlayController), 1000L);
                return true;
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        VodPlayController vodPlayController = playerState;
        boolean handled = false;
        if (vodPlayController != null && vodPlayController.getViews().hudLayer.getVisibility() != 0) {
            // Releases are handled only while the HUD is hidden: confirm keys open the menu,
            // play/pause keys toggle playWhenReady, and 86 (media stop) finishes the activity.
            if (KeyCodeSets.confirmKeys.contains(keyCode)) {
                VodPlayController.showMenu(vodPlayController);
                handled = true;
            } else if (keyCode == 108 || keyCode == 126 || keyCode == 127 || keyCode == 85) {
                // Play/pause keys toggle playback
                SimpleExoPlayer player = vodPlayController.player;
                if (player != null) {
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                }
                handled = true;
            } else if (keyCode == 86) {
                vodPlayController.activity.finish();
                handled = true;
            }
        }
        if (handled) {
            return true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        VodPlayController vodPlayController = playerState;
        if (vodPlayController != null) {
            // Pausing stops the helper's scheduled work, halts playback and saves watch progress,
            // but keeps the player.
            vodPlayController.playbackHelper.setPaused(true);
            SimpleExoPlayer player = vodPlayController.player;
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            VodPlayController.saveWatchProgress(vodPlayController);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        VodPlayController vodPlayController = playerState;
        if (vodPlayController != null) {
            vodPlayController.playbackHelper.setPaused(false);
            SimpleExoPlayer player = vodPlayController.player;
            // A null player means a first start or a return after onStop, which released the
            // player; a player that was only paused is simply resumed.
            if (player == null) {
                FrameLayout overlay = vodPlayController.getViews().topLayer;
                Number brightness = NightModeOverlay.savedAlpha;
                Activity activity = vodPlayController.activity;
                // Saved brightness, when present, is written into this window's attributes.
                if (brightness != null) {
                    float floatValue = brightness.floatValue();
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    attributes.screenBrightness = floatValue;
                    activity.getWindow().setAttributes(attributes);
                }
                Number alpha = NightModeOverlay.overlayAlpha;
                if (alpha != null) {
                    float alphaValue = alpha.floatValue();
                    // The overlay alpha is applied only below 1.0; a value of 1.0 or more leaves
                    // the overlay as it is.
                    if (!(alphaValue >= 1.0F)) {
                        NightModeOverlay.applyAlpha(activity, overlay, alphaValue);
                    }
                }
                PlayerFactory.PlayerBundle playerBundle = PlayerFactory.createPlayer(activity, null, false, false);
                SimpleExoPlayer createdPlayer = playerBundle.player;
                vodPlayController.player = createdPlayer;
                // The factory bundle supplies both the player and its track selector, which is
                // stored as streamSource.
                vodPlayController.streamSource = playerBundle.trackSelector;
                if (createdPlayer != null) {
                    PlayerEventListener playerEventListener = new PlayerEventListener(vodPlayController);
                    createdPlayer.addListener((Player.EventListener) playerEventListener);
                }
                SimpleExoPlayer player2 = vodPlayController.player;
                if (player2 != null) {
                    // Each new player gets both listeners and the surface view, because onStop
                    // drops the previous player.
                    player2.addListener(new PlayerListenerAdapter(vodPlayController));
                }
                SimpleExoPlayer player3 = vodPlayController.player;
                if (player3 != null) {
                    player3.setVideoSurfaceView(vodPlayController.getViews().surfaceView);
                }
                vodPlayController.startPlayback(true);
            } else {
                player.setPlayWhenReady(true);
            }
            vodPlayController.showControls(false);
        }
    }

    @Override
    public final void onStop() {
        VodPlayController vodPlayController = playerState;
        if (vodPlayController != null) {
            SimpleExoPlayer player = vodPlayController.player;
            if (player != null) {
                // stop(false) halts playback without resetting the player's state; release then
                // frees it, and the field is nulled so that the next onResume builds a new one.
                player.stop(false);
            }
            SimpleExoPlayer player2 = vodPlayController.player;
            if (player2 != null) {
                player2.release();
            }
            vodPlayController.player = null;
        }
        ActivityRegistry.unregister(this);
        super.onStop();
    }

    @Override
    public final String getActivityName() {
        return (String) SupportSettings.vodActivityName.getValue();
    }

    @Override
    public final boolean isPlayerActivity() {
        return true;
    }
}
