package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import playback.PlaybackState;

public final class IsNotPlayingCheck extends LambdaBase implements Function1 {
    public static final IsNotPlayingCheck INSTANCE = new IsNotPlayingCheck();

    public IsNotPlayingCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // True while the player is running, i.e. not paused. This matches the pause-on branch of
        // the pause menu item.
        return Boolean.valueOf(!((PlaybackState) obj).activity.getPlayer().isPaused());
    }
}
