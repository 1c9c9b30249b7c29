package settings;

/**
 * How the player is left with the back key: State.active marks an exit confirmation in progress.
 */
public final class ExitPolicy {
    private ExitPolicy() {
    }

    public static final class State {
        public static boolean active;
    }
}
