package ui;

import android.app.Activity;

/**
 * Background update of the app from the vendor's update service. lastVersion is the version last
 * reported by the service (-1: none known); flags[0] is 0 while updates may start. The vendor
 * service is not reachable from this build, so start finds no update and does nothing.
 */
public final class BackgroundUpdater {
    public static int lastVersion = -1;
    public static final int[] flags = new int[1];

    private BackgroundUpdater() {
    }

    public static void start(Activity activity) {
    }
}
