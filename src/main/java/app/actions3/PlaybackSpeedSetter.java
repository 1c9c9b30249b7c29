package app.actions3;

import studio.daldefen.ottnavigator.VodPlayController;

public final class PlaybackSpeedSetter extends qa.h_2 implements pa.a_2 {

    public final VodPlayController player;
    public final double speed;

    @Override
    public final Object k() {
        b5.t1_2 exoPlayer = player.exoPlayer;
        // With no player yet, the speed is dropped, not stored. The double is narrowed to float.
        if (exoPlayer != null) {
            exoPlayer.setPlaybackParameters(new b5.k1_2((float) speed));
        }
        return fa.h_2.a;
    }

    public PlaybackSpeedSetter(VodPlayController controller, double speed) {
        super(0);
        player = controller;
        this.speed = speed;
    }
}
