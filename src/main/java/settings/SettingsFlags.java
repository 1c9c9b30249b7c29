package settings;

/**
 * Whether the settings that start services at launch (the remote-control receiver) are applied.
 */
public final class SettingsFlags {
    public static boolean enabled = true;

    private SettingsFlags() {
    }
}
