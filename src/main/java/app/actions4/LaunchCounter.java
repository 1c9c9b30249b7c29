package app.actions4;

/**
 * Launches counted in this process; AppInitializer runs the channel-number check while it is not
 * negative.
 */
public final class LaunchCounter {
    public static int count;

    private LaunchCounter() {
    }
}
