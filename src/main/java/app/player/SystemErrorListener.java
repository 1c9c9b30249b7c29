package app.player;

import android.media.MediaPlayer;

/**
 * A playback error of the system player drops its MediaPlayer and replays the current source after
 * the short delay, as VLC does on end and error.
 */
public final class SystemErrorListener implements MediaPlayer.OnErrorListener {
    public final SystemPlayer player;

    public SystemErrorListener(SystemPlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        SystemPlayer player = this.player;
        player.mediaPlayer = null;
        player.restartPlayback(true);
        return true;
    }
}
