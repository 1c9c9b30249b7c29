/*
 * End-of-drag listener for the seek bar. It clears the controller's seeking flag so ProgressTicker
 * resumes moving the bar, then seeks the player to the bar's fraction of the duration, e.g. 0.25
 * of 120000 ms is 30000 ms. Without a player, only the flag changes.
 */
package studio.daldefen.ottnavigator;

import com.google.android.exoplayer2.BasePlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeekEndListener extends Lambda implements Function0 {
    public final VodPlayController controller;
    public final VodPlayController.PlayerViews playerViews;

    @Override
    public final Object invoke() {
        controller.seeking = false;
        long position = (long) (playerViews.seekBar.getPosition() * controller.getInfo().duration);
        BasePlayer player = controller.player;
        if (player != null) {
            player.seekTo(position);
        }
        return Unit.INSTANCE;
    }

    public SeekEndListener(VodPlayController playCtrl, VodPlayController.PlayerViews views) {
        super(0);
        controller = playCtrl;
        playerViews = views;
    }
}
