/*
 * Deferred action that holds a VodBrowser, a VodItem, an Activity, two flags and a completion
 * callback. When invoked it passes all six unchanged to a new ActivityRefreshTask posted through
 * AppConfig.post, and does no other work.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;

import app.core.AppConfig;
import app.solravio.VodItem;

public final class ActivityLoadTask extends Lambda implements Function0 {
    public final VodBrowser owner;
    public final VodItem channel;
    public final boolean forced;
    public final Activity activity;
    public final boolean replace;
    public final Function0<Unit> onDone;

    public ActivityLoadTask(VodBrowser owner, VodItem channel, boolean forced, Activity activity, boolean replace, Function0<Unit> onDone) {
        super(0);
        this.owner = owner;
        this.channel = channel;
        this.forced = forced;
        this.activity = activity;
        this.replace = replace;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Returns Unit at once; the title lookup and the launch happen later, inside
        // ActivityRefreshTask.
        AppConfig.post(new ActivityRefreshTask(owner, channel, forced, activity, replace, onDone));
        return Unit.INSTANCE;
    }
}
