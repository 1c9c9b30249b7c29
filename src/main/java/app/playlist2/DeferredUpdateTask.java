/*
 * Switches playback from one CodecPlayer to another. It stops and releases the previous player
 * when there is one, then starts the player held in the shared ObjectRef and passes it the target
 * PlaybackState through supports. The player is read from the ref when run executes, not at
 * construction, so a later assignment to the ref is seen.
 */
package app.playlist2;

import app.core.AppConfig;
import playback.PlaybackState;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DeferredUpdateTask implements Runnable {
    public final ObjectRef holder;
    public final PlaybackState target;
    public final CodecPlayer previous;

    public DeferredUpdateTask(ObjectRef ref, CodecPlayer previous, PlaybackState playbackState) {
        this.holder = ref;
        this.previous = previous;
        this.target = playbackState;
    }

    @Override
    public final void run() {
        try {
            Object value = this.holder.element;
            CodecPlayer codecPlayer = (CodecPlayer) value;
            CodecPlayer previousPlayer = this.previous;
            PlaybackState playbackState = this.target;
            if (previousPlayer != null) {
                previousPlayer.stop();
                previousPlayer.release();
            }
            codecPlayer.start();
            codecPlayer.supports(playbackState);
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
