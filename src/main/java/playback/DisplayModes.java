package playback;

import android.app.Activity;

/**
 * Display mode for the single video track of a stream: hands size and frame rate to the auto
 * frame rate of ActivityRegistry and returns what it chose.
 */
public final class DisplayModes {

    public static ActivityRegistry.StatsSnapshot apply(Activity activity, ActivityRegistry.StatsSnapshot current, int width, int height, double frameRate, String hint) {
        return ActivityRegistry.update(activity, current, width, height, frameRate, hint);
    }
}
