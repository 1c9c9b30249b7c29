package flags;

/**
 * Process-wide runtime switch; App.initServices clears it at start-up.
 */
public final class RuntimeFlags {
    public static boolean active;
}
