package playback;

import android.app.Activity;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Auto frame rate: the resumed activities (by identity) and the display mode chosen for the video
 * that plays. update picks, among the display's modes of the current resolution, the refresh
 * rate that fits the video's frame rate best (RefreshRateComparator) and asks the window for it.
 */
public final class ActivityRegistry {
    /** Identity hashes of the registered (resumed) activities. */
    public static final List<Integer> ids = new ArrayList<>();

    public static void register(Activity activity) {
        Integer id = System.identityHashCode(activity);
        if (!ids.contains(id)) {
            ids.add(id);
        }
    }

    public static void unregister(Activity activity) {
        ids.remove(Integer.valueOf(System.identityHashCode(activity)));
    }

    /** How far a refresh rate is from showing frameRate evenly (distance to its nearest multiple). */
    public static double distance(double refreshRate, double frameRate) {
        if (!(refreshRate > 0) || !(frameRate > 0)) {
            return Double.MAX_VALUE;
        }
        double multiple = Math.max(1, Math.round(refreshRate / frameRate));
        return Math.abs(refreshRate - multiple * frameRate);
    }

    /** What the last update saw and chose. */
    public static final class StatsSnapshot {
        public final int width;
        public final int height;
        public final double frameRate;
        public final String key;
        public final int modeId;

        public StatsSnapshot(int width, int height, double frameRate, String key, int modeId) {
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.key = key;
            this.modeId = modeId;
        }
    }

    /**
     * Returns the snapshot for the new values; the window's preferred mode changes only when the
     * video or its frame rate changed and a registered activity shows it.
     */
    public static StatsSnapshot update(Activity activity, StatsSnapshot last, int width, int height, double frameRate, String key) {
        if (activity == null || width <= 0 || height <= 0 || !(frameRate > 1.0)) {
            return last;
        }
        if (last != null && last.width == width && last.height == height && Math.abs(last.frameRate - frameRate) < 0.01
                && (last.key == null ? key == null : last.key.equals(key))) {
            return last;
        }
        int modeId = last != null ? last.modeId : 0;
        if (Build.VERSION.SDK_INT >= 23 && ids.contains(System.identityHashCode(activity))) {
            Window window = activity.getWindow();
            Display display = activity.getWindowManager().getDefaultDisplay();
            Display.Mode current = display.getMode();
            List<Display.Mode> modes = new ArrayList<>();
            for (Display.Mode mode : display.getSupportedModes()) {
                if (mode.getPhysicalWidth() == current.getPhysicalWidth() && mode.getPhysicalHeight() == current.getPhysicalHeight()) {
                    modes.add(mode);
                }
            }
            if (!modes.isEmpty()) {
                final RefreshRateComparator comparator = new RefreshRateComparator(frameRate);
                Display.Mode[] sorted = modes.toArray(new Display.Mode[0]);
                Arrays.sort(sorted, (a, b) -> (Integer) comparator.invoke(a, b));
                modeId = sorted[0].getModeId();
                WindowManager.LayoutParams params = window.getAttributes();
                if (params.preferredDisplayModeId != modeId) {
                    params.preferredDisplayModeId = modeId;
                    window.setAttributes(params);
                }
            }
        }
        return new StatsSnapshot(width, height, frameRate, key, modeId);
    }
}
