package app.actions;

/**
 * The last read of the "permission granted" setting, kept for the readers that do not read the
 * setting themselves.
 */
public final class PermissionCache {
    public static volatile boolean granted;

    private PermissionCache() {
    }
}
