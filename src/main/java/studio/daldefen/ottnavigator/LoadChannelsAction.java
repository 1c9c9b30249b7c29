/*
 * Builds the list of channel items for the current VodItem and hands it to the main thread. The
 * work runs as a Function0, and PlayerEventListener sends it to WorkerPool when playback ends. It
 * walks the VodBrowser tree and collects the matches, sorts them, then posts a ListLoadRunnable
 * that carries the callback, the list and the controller. The searching and sorting happen on the
 * calling thread, and only the delivery goes to the main Handler.
 */
package studio.daldefen.ottnavigator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import android.os.Handler;

import app.actions.MatchingItemCollector;
import app.actions.VodBrowser;
import app.actions.VodItemComparator;
import app.actions.WorkerPool;
import app.actions3.ListLoadRunnable;
import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import app.solravio.VodItem;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoadChannelsAction extends Lambda implements Function0 {
    public final VodPlayController host;
    public final VodItem channel;
    public final CompletionCallback callback;

    public LoadChannelsAction(VodPlayController vodPlayController, VodItem vodItem, CompletionCallback completionCallback) {
        super(0);
        this.host = vodPlayController;
        this.channel = vodItem;
        this.callback = completionCallback;
    }

    @Override
    public final Object invoke() {
        List list;
        VodPlayController vodPlayController = this.host;
        VodItem vodItem = this.channel;
        // Without access or a channel, nothing is collected and EmptyList.INSTANCE is delivered instead.
        if (!vodPlayController.getInfo().hasAccess || vodItem == null) {
            list = EmptyList.INSTANCE;
        } else {
            VodBrowser vodBrowser = WorkerPool.vodBrowser;
            ArrayList<VodItem> list2 = new ArrayList<>();
            list = list2;
            // MatchingItemCollector writes each match into list2, which is the same object as
            // list, so the sort and the delivery both see what was collected.
            MatchingItemCollector collector = new MatchingItemCollector(vodItem, list2);
            VodBrowser.forEachNode(vodBrowser.rootGroup.children, true, collector);
            // A list of zero or one items is already in order, so the sort is skipped for it.
            if (list2.size() > 1) {
                CollectionsKt.sortWith(list, new VodItemComparator<>());
            }
        }
        Handler mainThreadHandler = (Handler) AppConfig.mainHandler.getValue();
        long millis = -1L;
        ListLoadRunnable listLoadRunnable = new ListLoadRunnable(this.callback, list, vodPlayController);
        // millis is fixed at -1, so the immediate post branch is the one taken.
        if (millis <= 0) {
            mainThreadHandler.post(listLoadRunnable);
        } else {
            mainThreadHandler.postDelayed(listLoadRunnable, millis);
        }
        return Unit.INSTANCE;
    }
}
