package kc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * Follows the app's activities: counts the live ones and hands each newly created activity to
 * onStart before its views are built.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Function1 onStart;
    /**
     * Activities created and not yet destroyed.
     */
    public int activityCount;

    public ActivityTracker(Application app, Function1 onStart) {
        this.onStart = onStart;
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.activityCount++;
        this.onStart.invoke(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.activityCount--;
    }
}
