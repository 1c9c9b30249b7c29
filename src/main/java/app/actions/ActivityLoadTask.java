package app.actions;

import android.app.Activity;

import app.core.AppConfig;
import app.solravio.VodItem;

public final class ActivityLoadTask extends qa.h_2 implements pa.a_2 {
    public final VodBrowser owner;
    public final VodItem channel;
    public final boolean forced;
    public final Activity activity;
    public final boolean replace;
    public final pa.a_2<fa.h_2> onDone;

    public ActivityLoadTask(VodBrowser owner, VodItem channel, boolean forced, Activity activity, boolean replace, pa.a_2<fa.h_2> onDone) {
        super(0);
        this.owner = owner;
        this.channel = channel;
        this.forced = forced;
        this.activity = activity;
        this.replace = replace;
        this.onDone = onDone;
    }

    @Override
    public final Object k() {
        // Defers the work: the posted refresh task looks up the title and then posts the launcher
        // to the main handler.
        AppConfig.post(new ActivityRefreshTask(owner, channel, forced, activity, replace, onDone));
        return fa.h_2.a;
    }
}
