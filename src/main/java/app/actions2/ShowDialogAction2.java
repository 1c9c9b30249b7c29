/*
 * Deferred action that, when invoked, opens the stored VOD item through the hidden-channels
 * browser on the stored activity.
 */
package app.actions2;

import android.app.Activity;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.solravio.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction2 extends Lambda implements Function0 {

    public final Activity activity;

    public final VodItem item;

    /**
     * The activity and item are held until invoke, so whoever receives this action can run the
     * open later.
     */
    public ShowDialogAction2(Activity activity, VodItem item) {
        super(0);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        VodBrowser.openNode(WorkerPool.hiddenChannels, this.activity, this.item, true, false, 24);
        return Unit.INSTANCE;
    }
}
