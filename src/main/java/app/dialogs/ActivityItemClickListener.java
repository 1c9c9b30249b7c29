/*
 * Click handler that opens one VOD item in one activity. Both are fixed at construction, and every
 * click passes them to VodBrowser.openNode together with WorkerPool.hiddenChannels. The remaining
 * flags and the last argument are passed through unchanged.
 */
package app.dialogs;

import android.app.Activity;
import android.view.View;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import strings.LookupStrings;
import app.solravio.VodItem;

public final class ActivityItemClickListener implements View.OnClickListener {
    public final Activity activity;
    public final VodItem item;

    public ActivityItemClickListener(Activity activity, VodItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        VodItem item = this.item;

        LookupStrings.get(-216982080687359L);
        LookupStrings.get(-217025030360319L);
        VodBrowser.openNode(WorkerPool.hiddenChannels, activity, item, false, false, 28);
    }
}
