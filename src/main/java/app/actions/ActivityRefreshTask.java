/*
 * Second stage after ActivityLoadTask: it looks up the item's title with VodBrowser.titleOf and,
 * only when a title exists, posts a PlayLauncher built from the stored values and that title to
 * the main handler.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;

import app.core.AppConfig;
import app.solravio.VodItem;

public final class ActivityRefreshTask extends Lambda implements Function0 {
    public final VodBrowser owner;
    public final VodItem channel;
    public final boolean forced;
    public final Activity activity;
    public final boolean replace;
    public final Function0<Unit> onDone;

    public ActivityRefreshTask(VodBrowser owner, VodItem channel, boolean forced, Activity activity, boolean replace, Function0<Unit> onDone) {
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
        String itemTitle = VodBrowser.titleOf(channel);
        // A null title ends the action here: no PlayLauncher is built, so onDone is never handed
        // on.
        if (itemTitle != null) {
            PlayLauncher launcher = new PlayLauncher(forced, owner, channel, activity, itemTitle, replace, onDone);
            // With delay fixed at -1 the check below always picks the plain post, so the launcher
            // is posted without delay.
            long delay = -1L;
            if (delay <= 0) {
                AppConfig.mainHandler.getValue().post(launcher);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(launcher, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
