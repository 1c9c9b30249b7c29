/*
 * Applies a value from the overlay's vertical volume slider. Without software volume, it clamps
 * the value to the music stream's range and sets it on the system AudioManager. With software
 * volume, it clamps the value to 0–100, stores it as setting "121" and calls prepare() on the
 * player. On both paths it then reschedules the volume indicator's hide and shows the volume HUD.
 */
package app.playlist2;

import android.media.AudioManager;
import android.widget.FrameLayout;

import app.actions.AppInitializer;
import app.actions.WorkerPool;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;
import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar;

public final class VolumeSeekListener implements VerticalSeekBar.OnValueChangeListener {
    public final FrameLayout overlay;

    public VolumeSeekListener(FrameLayout frameLayout) {
        this.overlay = frameLayout;
    }

    @Override // studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar.OnValueChangeListener
    public final void onVolumeChanged(int i) {
        // The overlay must be a PlayerLayerOverlayView; any other FrameLayout fails this cast.
        PlayerLayerOverlayView playerLayerOverlayView = (PlayerLayerOverlayView) this.overlay;
        if (!playerLayerOverlayView.softwareVolume) {
            try {
                AudioManager audioManager = playerLayerOverlayView.audioManager;
                if (audioManager == null) {
                    audioManager = null;
                }
                // Stream 3 is AudioManager.STREAM_MUSIC. For example, 20 with a maximum of 15
                // becomes 15, and -2 becomes 0.
                int max = Math.max(0, Math.min(i, audioManager.getStreamMaxVolume(3)));
                AudioManager audioManager2 = playerLayerOverlayView.audioManager;
                if (audioManager2 == null) {
                    audioManager2 = null;
                }
                // Flag 0 asks for no system volume UI. A SecurityException from the system is
                // ignored, so the HUD still updates.
                audioManager2.setStreamVolume(3, max, 0);
            } catch (SecurityException unused) {
            }
        } else {
            // The software level is a percentage, so 150 becomes 100 and -5 becomes 0.
            int max2 = Math.max(0, Math.min(100, i));
            AppInitializer appInitializer = WorkerPool.dataLoader;
            appInitializer.getClass();
            AppInitializer.storeSetting("121", Integer.valueOf(max2));
            PlaybackState playbackState = playerLayerOverlayView.state;
            if (playbackState == null) {
                playbackState = null;
            }
            playbackState.activity.getPlayer().prepare();
        }
        // This runs on both paths, including after an ignored SecurityException, so the HUD always
        // reflects the attempt.
        PlayerLayerOverlayView.scheduleHide(playerLayerOverlayView.volumeIndicator, playerLayerOverlayView.hideCounter);
        playerLayerOverlayView.showIndicator(PlayerLayerOverlayView.HudType.Volume);
    }
}
