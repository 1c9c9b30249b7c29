/*
 * Deferred action that applies a stored speed to the controller's ExoPlayer when invoked. The
 * player is read at call time, not when the action is constructed.
 */
package app.actions3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import studio.daldefen.ottnavigator.VodPlayController;

public final class PlaybackSpeedSetter extends Lambda implements Function0 {

    public final VodPlayController player;
    public final double speed;

    @Override
    public final Object invoke() {
        SimpleExoPlayer exoPlayer = player.player;
        // If there is no player yet, invoking does nothing and the speed is dropped.
        if (exoPlayer != null) {
            // The double is narrowed to float because PlaybackParameters takes a float speed; 1.25
            // converts exactly.
            exoPlayer.setPlaybackParameters(new PlaybackParameters((float) speed));
        }
        return Unit.INSTANCE;
    }

    public PlaybackSpeedSetter(VodPlayController controller, double speed) {
        super(0);
        player = controller;
        this.speed = speed;
    }
}
