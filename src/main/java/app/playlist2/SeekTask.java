/*
 * Jumps playback to a new position. It stores the timestamp as the time-shift, clears the ready
 * flag, and then sets the named source on the player.
 */
package app.playlist2;

import app.core.AppConfig;
import playback.PlaybackState;

public final class SeekTask implements Runnable {
    public final String name;
    public final CodecPlayer state;
    public final long timestamp;

    public SeekTask(CodecPlayer codecPlayer, long j, String str) {
        this.state = codecPlayer;
        this.timestamp = j;
        this.name = str;
    }

    public final void run() {
        try {
            PlaybackState playbackState = this.state.playback;
            // Shift and ready are updated before setSource, so the source is set with the new
            // position already in place. Any failure is logged.
            playbackState.shiftMs = this.timestamp;
            playbackState.ready = false;
            this.state.setSource(this.name);
        } catch (Exception e) {
            AppConfig.logError((String) null, e);
        }
    }
}
