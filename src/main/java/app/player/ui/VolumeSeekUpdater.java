/*
 * A lambda that syncs the overlay's volume seek bar with the system volume. It reads the current
 * level of stream type 3 (AudioManager.STREAM_MUSIC) and sets that level as the bar's progress.
 */
package app.player.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.media.AudioManager;

import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class VolumeSeekUpdater extends Lambda implements Function0 {
    public final PlayerLayerOverlayView overlayView;

    public VolumeSeekUpdater(PlayerLayerOverlayView overlayView) {
        super(0);
        this.overlayView = overlayView;
    }

    @Override
    public final Object invoke() {
        PlayerLayerOverlayView view = this.overlayView;
        AudioManager audioManager = view.audioManager;
        int streamType = 3;
        int currentVolume = (audioManager == null ? null : audioManager).getStreamVolume(streamType);
        // The raw stream index is used as the progress, so the bar's maximum must be on the same
        // scale.
        view.getSeek_bar_volume().setProgress(currentVolume);
        return Unit.INSTANCE;
    }
}
