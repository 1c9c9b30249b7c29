package app.timeshift;

import com.google.android.exoplayer2.SimpleExoPlayer;

import app.media.ExoPlayerAdapter;
import playback.PlaybackState;

/**
 * The second ExoPlayer engine (codec type 6, "exo1"): the same player, but pausing keeps the
 * stream loaded instead of stopping it, so playback resumes where it paused, behind live, and the
 * speed stays as the player set it (the activity does not reset it on refresh).
 */
public final class TimeshiftPlayer extends ExoPlayerAdapter {

    public TimeshiftPlayer(PlaybackState playback) {
        super(playback);
    }

    @Override
    public void pause() {
        final SimpleExoPlayer player = this.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }
}
