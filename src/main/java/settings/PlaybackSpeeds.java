package settings;

/**
 * The playback speeds offered in the player menu, with their labels.
 */
public final class PlaybackSpeeds {
    public static final double[] speeds = {0.5, 0.75, 1.0, 1.25, 1.5, 2.0};
    public static final String[] labels = {"0.5x", "0.75x", "1x", "1.25x", "1.5x", "2x"};

    private PlaybackSpeeds() {
    }
}
