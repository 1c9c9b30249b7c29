package device;

import android.content.Context;

import launch.LaunchRules;

/**
 * Launch check against the vendor's licence service. There is no licence service here: like any
 * licence stand-in it refuses, so the check fails (state 2) and the caller's failure handling
 * applies.
 */
public final class AppLaunchCheck {
    /**
     * 0 not checked yet, 1 accepted, 2 refused.
     */
    public static int state;

    public static boolean check(Context context, LaunchRules rule) {
        state = 2;
        return false;
    }
}
