package settings;

/**
 * The playback speeds offered in the player menu, with their labels.
 */
public final class PlaybackSpeeds {
    // the speed menu (PlaybackSpeedMenuBuilder) offers ten entries
    public static final double[] speeds = {0.25, 0.5, 0.75, 1.0, 1.25, 1.5, 1.75, 2.0, 2.5, 3.0};
    public static final String[] labels = {"0.25x", "0.5x", "0.75x", "1x", "1.25x", "1.5x", "1.75x", "2x", "2.5x", "3x"};

    private PlaybackSpeeds() {
    }
}
