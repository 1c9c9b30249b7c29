package config;

/**
 * Set by a build whose provider list is fixed to one white-label provider: provider titles then
 * show the settings_provider resource. Nothing in this build sets it.
 */
public final class ProviderOverride {
    public static boolean enabled;
}
