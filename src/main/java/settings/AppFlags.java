package settings;

/**
 * Build and device flags read by screens and menus: a TV device, the limited (simplified) mode,
 * providers that may not be edited, and a restricted build. This build is the full, unrestricted
 * one.
 */
public final class AppFlags {
    public static final AppFlags INSTANCE = new AppFlags();
    public static boolean isTv;
    public static boolean limitedMode;
    public static boolean providersDisabled;
    public static boolean restricted;

    private AppFlags() {
    }
}
