package settings;

import app.actions4.DeviceUtils;
import app.actions4.UpdateHelper;

/**
 * Defaults of the portal providers: the address as the portal session loads it, and the default
 * MAC token of this device (the set-top prefix 00:1A:79 and three bytes taken from the Android id,
 * so the same device always sends the same token).
 */
public final class PortalDefaults {
    public static final PortalDefaults INSTANCE = new PortalDefaults();

    private PortalDefaults() {
    }

    public static PortalDefaults getDefault() {
        return INSTANCE;
    }

    /** The portal address, trimmed, with "http://" when it has no scheme. */
    public static String sanitize(String address) {
        return UpdateHelper.withScheme(UpdateHelper.INSTANCE, address);
    }

    public static String getDefaultToken() {
        return load(DeviceUtils.getDeviceId());
    }

    /** The MAC token made from a device id. */
    public static String load(String id) {
        int hash = id != null ? id.hashCode() : 0;
        return String.format("00:1A:79:%02X:%02X:%02X", (hash >> 16) & 0xFF, (hash >> 8) & 0xFF, hash & 0xFF);
    }
}
