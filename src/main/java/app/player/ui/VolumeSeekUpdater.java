package app.player.ui;

import android.media.AudioManager;

import pa.a_2;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class VolumeSeekUpdater extends qa.h_2 implements a_2 {
    public final PlayerLayerOverlayView overlayView;

    public VolumeSeekUpdater(PlayerLayerOverlayView overlayView) {
        super(0);
        this.overlayView = overlayView;
    }

    /**
     * Sets the volume seek bar to the current media volume. audioManager must already be set, or
     * this throws NullPointerException.
     */
    @Override
    public final Object k() {
        PlayerLayerOverlayView view = this.overlayView;
        AudioManager audioManager = view.audioManager;
        // 3 is AudioManager.STREAM_MUSIC.
        int streamType = 3;
        int currentVolume = (audioManager == null ? null : audioManager).getStreamVolume(streamType);
        view.getSeek_bar_volume().setProgress(currentVolume);
        return fa.h_2.a;
    }
}
