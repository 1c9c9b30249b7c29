/*
 * Deferred action that gathers items from the shared channel index through a CollectFilterAction
 * and sorts them with ChannelTitleComparator. It shows them in the channel manager under a title
 * joined from two localized strings.
 */
package app.actions2;

import android.app.Activity;
import app.actions.WorkerPool;
import studio.daldefen.ottnavigator.App2;

import java.util.ArrayList;
import java.util.List;

public final class SortedChannelsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Activity activity;

    public final ChannelManager owner;

    public SortedChannelsAction(Activity activity, ChannelManager channelManager) {
        super(0);
        this.owner = channelManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = new ArrayList<>();
        // The collector appends what forEach passes it into arrayList; the null first argument is
        // passed as is.
        WorkerPool.channelIndex.forEach(null, new CollectFilterAction(arrayList));
        // Joins the two strings with "/", e.g. "Channels" and "By favorite" give "Channels/By
        // favorite".
        String str = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.cfg_channel_manager_channels) + "/"
                + App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_by_favorite);
        // The sorted list comes from L with ChannelTitleComparator, and that list is the one shown.
        List sorted = kotlin.collections.CollectionsKt.sortedWith(arrayList, new ChannelTitleComparator<>());
        ChannelManager.showList(this.owner, this.activity, str, sorted);
        return kotlin.Unit.INSTANCE;
    }
}
