package app.player;

import android.content.Context;

/**
 * The second ExoPlayer setup for picture-in-picture (player type 6, "exo1"): the same player with
 * the extension renderers preferred.
 */
public final class CustomPlayer extends LegacyPlayer {
    public CustomPlayer(Context context) {
        super(context, true);
    }
}
