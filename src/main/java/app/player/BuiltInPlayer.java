package app.player;

/**
 * Marks the picture-in-picture players built on the app's own ExoPlayer setup. BasePlayer.isBuiltIn
 * tests for it; SystemPlayer reports itself as built in as well.
 */
public interface BuiltInPlayer {
}
