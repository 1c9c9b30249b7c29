/*
 * Comparator for Display.Mode values, written as a two-argument Kotlin lambda returning -1, 0 or
 * 1. Smaller physical width sorts first, then smaller height. Among equal sizes, the refresh rate
 * closest to the target by ActivityRegistry.distance wins, and the higher rate breaks a tie in
 * distance.
 */
package playback;

import android.view.Display;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RefreshRateComparator extends Lambda implements Function2 {
    /**
     * Target refresh rate; it is compared as a float.
     */
    public final double refreshRate;

    @Override
    public final Object invoke(Object a, Object b) {
        Display.Mode modeA = (Display.Mode) a;
        Display.Mode modeB = (Display.Mode) b;

        if (modeA.getPhysicalWidth() < modeB.getPhysicalWidth()) return -1;
        if (modeA.getPhysicalWidth() > modeB.getPhysicalWidth()) return 1;

        if (modeA.getPhysicalHeight() < modeB.getPhysicalHeight()) return -1;
        if (modeA.getPhysicalHeight() > modeB.getPhysicalHeight()) return 1;

        if (!(modeA.getRefreshRate() == modeA.getRefreshRate()) && (modeA.getRefreshRate() == (float) refreshRate))
            return -1;
        if (!(modeB.getRefreshRate() == modeB.getRefreshRate()) && (modeB.getRefreshRate() == (float) refreshRate))
            return 1;

        // the mode closer to the wanted rate comes first
        if (ActivityRegistry.distance(modeA.getRefreshRate(), refreshRate) < ActivityRegistry.distance(modeB.getRefreshRate(), refreshRate))
            return -1;
        if (ActivityRegistry.distance(modeA.getRefreshRate(), refreshRate) > ActivityRegistry.distance(modeB.getRefreshRate(), refreshRate))
            return 1;

        // When two rates are equally close to the target, the higher rate comes first; 0 is
        // returned only for equal rates.
        if (modeA.getRefreshRate() > modeB.getRefreshRate()) return -1;
        if (modeA.getRefreshRate() < modeB.getRefreshRate()) return 1;
        return 0;
    }

    public RefreshRateComparator(double d) {
        super(2);
        this.refreshRate = d;
    }
}
