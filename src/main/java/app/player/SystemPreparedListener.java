package app.player;

import android.media.MediaPlayer;

/**
 * Keeps the prepared MediaPlayer on the system player, for its track, size and volume calls, and
 * starts it muted when the player asks for that.
 */
public final class SystemPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SystemPlayer player;

    public SystemPreparedListener(SystemPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SystemPlayer player = this.player;
        player.mediaPlayer = mediaPlayer;
        if (player.startMuted || player.muted) {
            player.setVolume(0.0f);
        }
    }
}
