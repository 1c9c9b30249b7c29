/*
 * Sets the volume bar's progress to the current volume of audio stream 3,
 * AudioManager.STREAM_MUSIC, each time it is invoked.
 */
package studio.daldefen.ottnavigator;

import android.media.AudioManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SyncVolumeBarAction extends Lambda implements Function0 {
    public final AudioManager audioManager;
    public final VodPlayController.PlayerViews views;

    @Override // pa.Function0
    public final Object invoke() {
        // getStreamVolume returns an index from 0 to that stream's maximum, and it is used as
        // progress without scaling.
        this.views.volumeBar.setProgress(this.audioManager.getStreamVolume(3));
        return Unit.INSTANCE;
    }

    public SyncVolumeBarAction(AudioManager audioManager, VodPlayController.PlayerViews playerViews) {
        super(0);
        this.audioManager = audioManager;
        this.views = playerViews;
    }
}
