/*
 * Collects the categories whose record is flagged hidden and sorts them with a
 * CategoryTitleComparator built from the manager. It then passes them to ChannelManager.show under
 * a title made of two resources joined with "/".
 */
package app.actions2;

import android.app.Activity;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

import java.util.ArrayList;
import java.util.List;

public final class HiddenChannelsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChannelManager manager;
    public final Activity activity;

    @Override
    public final Object invoke() {
        String title = App2.AppContextHolder.get().getString(R.string.cfg_channel_manager_categories) + "/"
                + App2.AppContextHolder.get().getString(R.string.ch_manage_status_hidden);

        Iterable categories = ChannelRepository.listCategories(WorkerPool.channelIndex, false, true, false, 5);
        ArrayList hidden = new ArrayList<>();
        for (Object item : categories) {
            // areEqual against TRUE excludes records whose hidden flag is null or false.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Category) item).getRecord().hidden, Boolean.TRUE)) {
                hidden.add(item);
            }
        }

        ChannelManager manager = this.manager;
        // sortedWith returns a new sorted list and leaves the hidden list in its original order.
        List sorted = kotlin.collections.CollectionsKt.sortedWith(hidden, new CategoryTitleComparator<>(manager));
        ChannelManager.show(manager, activity, title, sorted);
        return kotlin.Unit.INSTANCE;
    }

    public HiddenChannelsAction(Activity activity, ChannelManager channelManager) {
        super(0);
        this.manager = channelManager;
        this.activity = activity;
    }
}
