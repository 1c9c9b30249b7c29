/*
 * Opens a VOD item in the given activity through VodBrowser.openNode on the shared hiddenChannels
 * browser, passing two true flags and the fixed value 16. invoke returns Unit once openNode
 * returns.
 */
package app.actions2;

import android.app.Activity;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.solravio.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowPlaylistDialogAction extends Lambda implements Function0 {
    public final Activity activity;
    public final VodItem playlist;

    public ShowPlaylistDialogAction(Activity activity, VodItem vodItem) {
        super(0);
        this.activity = activity;
        this.playlist = vodItem;
    }

    @Override
    public final Object invoke() {
        VodBrowser.openNode(WorkerPool.hiddenChannels, this.activity, this.playlist, true, true, 16);
        return Unit.INSTANCE;
    }
}
