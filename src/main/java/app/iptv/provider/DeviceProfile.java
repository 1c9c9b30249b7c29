package app.iptv.provider;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * The set-top-box identity a portal session sends: the MAC address and the serial and device ids.
 * prepare() fills the ids the playlist leaves empty from the MAC (hashes, as boxes derive them).
 */
public final class DeviceProfile {
    public final String mac;
    public String serial;
    public String deviceId;
    public String deviceId2;
    private boolean prepared;

    public DeviceProfile(String mac, String serial, String deviceId, String deviceId2) {
        this.mac = mac;
        this.serial = serial;
        this.deviceId = deviceId;
        this.deviceId2 = deviceId2;
    }

    private static String hash(String algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.ROOT, "%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public final synchronized void prepare() {
        if (this.prepared || this.mac == null) {
            return;
        }
        if (this.serial == null) {
            this.serial = hash("MD5", this.mac).substring(0, 13);
        }
        if (this.deviceId == null) {
            this.deviceId = hash("SHA-256", this.mac);
        }
        if (this.deviceId2 == null) {
            this.deviceId2 = this.deviceId;
        }
        this.prepared = true;
    }

    /** The Cookie header value. */
    public final String cookie() {
        StringBuilder cookie = new StringBuilder();
        if (this.mac != null) {
            cookie.append("mac=").append(this.mac).append("; ");
        }
        return cookie.append("stb_lang=en; timezone=UTC").toString();
    }
}
