package util;

import android.content.Context;
import android.content.pm.PackageManager;

import studio.daldefen.ottnavigator.App2;

/**
 * Device facts: whether Google Play Services (which casting needs) is installed.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** A null context means the application's. */
    public static boolean hasPlayServices(Context context) {
        Context ctx = context != null ? context : App2.AppContextHolder.getContext();
        try {
            ctx.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
