package settings;

/**
 * Features that can be switched off for a build: the TV-only features (PiP on TV) are on.
 */
public final class FeatureFlags {
    public static boolean tvFeatureEnabled = true;

    private FeatureFlags() {
    }
}
