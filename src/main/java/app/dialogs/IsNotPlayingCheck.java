package app.dialogs;

import playback.PlaybackState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsNotPlayingCheck extends Lambda implements Function1 {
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
