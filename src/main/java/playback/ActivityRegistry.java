package playback;

import android.app.Activity;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's visible activities (registered on create and resume, removed on stop), and the
 * display-mode match for the video being played: the player asks for the display mode whose
 * refresh rate best fits the video's frame rate (RefreshRateComparator).
 */
public final class ActivityRegistry {
    /**
     * Identity hash codes of the registered activities.
     */
    public static final List<Integer> ids = new CopyOnWriteArrayList<>();

    /**
     * What update last applied: for which item, at which frame rate, which display mode.
     */
    public static final class StatsSnapshot {
        public final String key;
        public final double frameRate;
        public final int modeId;

        public StatsSnapshot(String key, double frameRate, int modeId) {
            this.key = key;
            this.frameRate = frameRate;
            this.modeId = modeId;
        }
    }

    /**
     * Display-mode order from RefreshRateComparator.
     */
    public static final class ModeOrder implements Comparator<Display.Mode> {
        public final RefreshRateComparator order;

        public ModeOrder(RefreshRateComparator order) {
            this.order = order;
        }

        @Override
        public final int compare(Display.Mode a, Display.Mode b) {
            return ((Number) this.order.invoke(a, b)).intValue();
        }
    }

    public static void register(Activity activity) {
        Integer id = System.identityHashCode(activity);
        if (!ids.contains(id)) {
            ids.add(id);
        }
    }

    public static void unregister(Activity activity) {
        ids.remove(Integer.valueOf(System.identityHashCode(activity)));
    }

    /**
     * How far a refresh rate is from a whole multiple of the frame rate, as a fraction of the
     * frame rate: 0 for 50 Hz with 25 fps or 60 Hz with 30 fps.
     */
    public static double distance(float refreshRate, double frameRate) {
        if (frameRate <= 0) {
            return Double.MAX_VALUE;
        }
        double ratio = refreshRate / frameRate;
        double whole = Math.max(1.0, Math.rint(ratio));
        return Math.abs(ratio - whole);
    }

    /**
     * Picks the display mode (same resolution as the current one) that fits the frame rate and
     * asks the activity's window for it. It does this once per item and frame rate; the returned
     * snapshot is passed back on the next call.
     */
    public static StatsSnapshot update(Activity activity, StatsSnapshot last, int width, int height, double frameRate, String key) {
        if (last != null && last.frameRate == frameRate && last.key != null && last.key.equals(key)) {
            return last;
        }
        if (Build.VERSION.SDK_INT < 23 || frameRate <= 0 || activity == null) {
            return new StatsSnapshot(key, frameRate, 0);
        }
        Window window = activity.getWindow();
        Display display = activity.getWindowManager().getDefaultDisplay();
        Display.Mode current = display.getMode();
        ArrayList<Display.Mode> modes = new ArrayList<>();
        for (Display.Mode mode : Arrays.asList(display.getSupportedModes())) {
            if (mode.getPhysicalWidth() == current.getPhysicalWidth() && mode.getPhysicalHeight() == current.getPhysicalHeight()) {
                modes.add(mode);
            }
        }
        if (modes.isEmpty()) {
            return new StatsSnapshot(key, frameRate, current.getModeId());
        }
        Collections.sort(modes, new ModeOrder(new RefreshRateComparator(frameRate)));
        Display.Mode best = modes.get(0);
        WindowManager.LayoutParams params = window.getAttributes();
        if (params.preferredDisplayModeId != best.getModeId()) {
            params.preferredDisplayModeId = best.getModeId();
            window.setAttributes(params);
        }
        return new StatsSnapshot(key, frameRate, best.getModeId());
    }
}
