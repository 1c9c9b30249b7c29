package studio.daldefen.ottnavigator;

import android.content.Context;
import android.media.AudioManager;

import app.actions.AppInitializer;

import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar;

/**
 * The VOD player's volume bar: in TV mode a software level 0..100 (kept as setting "121" and
 * applied to the player), otherwise the music stream's volume; then fades the bar.
 */
public final class VodVolumeListener implements VerticalSeekBar.OnValueChangeListener {
    public final VodPlayController.PlayerViews views;
    public final VodPlayController controller;

    public VodVolumeListener(VodPlayController.PlayerViews views, VodPlayController controller) {
        this.views = views;
        this.controller = controller;
    }

    @Override
    public final void onVolumeChanged(int value) {
        if (this.views.isTv) {
            int level = Math.max(0, Math.min(100, value));
            AppInitializer.storeSetting("121", Integer.valueOf(level));
            if (this.controller.player != null) {
                this.controller.player.setVolume(level / 100f);
            }
        } else {
            AudioManager audioManager = (AudioManager) this.controller.activity.getSystemService(Context.AUDIO_SERVICE);
            try {
                int level = Math.max(0, Math.min(value, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)));
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
            } catch (SecurityException ignored) {
            }
        }
        VodPlayController.PlayerViews.fadeOut(this.views.volumeBar, this.views.volumeToken);
    }
}
