package app.player;

import playback.PlaybackState;
import settings.KeyAction;

/**
 * Runs what an entry of the in-player menu asks of the player: the menu hands it to each entry's
 * action, and tells it when the menu closes so the HUD timers start again.
 */
public final class PlayerController {
    public final PlaybackState state;

    public PlayerController(PlaybackState state) {
        this.state = state;
    }

    public final void handleAction(KeyAction action) {
        if (action == KeyAction.CLOSE) {
            state.activity.resetHudTimers(false);
        }
    }
}
