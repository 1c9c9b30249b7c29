package app.playlist;

import android.os.Build;

/** The device's API level, read once. */
public final class SdkInfo {
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private SdkInfo() {
    }
}
