package app.actions4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.provider.Settings;

import studio.daldefen.ottnavigator.App2;

/**
 * Facts about this install and device: version code, first install time, device id; the player's
 * own screen brightness and the media volume.
 */
public final class DeviceUtils {
    public static final Integer cachedVersionCode = readVersionCode();
    // The brightness the player set (0..255), or null while it follows the system setting.
    public static Integer screenBrightness;

    private DeviceUtils() {
    }

    private static Context context() {
        return App2.AppContextHolder.getInstance();
    }

    private static PackageInfo packageInfo() {
        Context context = context();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Integer readVersionCode() {
        return context() == null ? null : Integer.valueOf(packageInfo().versionCode);
    }

    public static int getVersionCode() {
        return cachedVersionCode != null ? cachedVersionCode.intValue() : packageInfo().versionCode;
    }

    public static int getVersion() {
        return getVersionCode();
    }

    public static long getFirstInstallTime() {
        return packageInfo().firstInstallTime;
    }

    /** The device's Android id. */
    public static String getDeviceId() {
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The app's package name. */
    public static String getIdentifier() {
        return context().getPackageName();
    }

    /** One media-volume step up (direction > 0) or down, with the system volume bar. */
    public static boolean adjustVolume(int direction, Object player) {
        AudioManager audio = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                direction > 0 ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        return true;
    }
}
