/*
 * Builds the category list for the channel manager screen. It reads categories from the shared
 * channel index and drops those flagged hidden. It then sorts the rest by the name the manager
 * gives them, ignoring case, and hands them with a localized title to ChannelManager.showList.
 */
package app.actions2;

import android.app.Activity;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import studio.daldefen.ottnavigator.App2;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Activity activity;

    public final ChannelManager owner;

    public CategoryListAction(Activity activity, ChannelManager channelManager) {
        super(0);
        this.owner = channelManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String string = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.cfg_channel_manager_categories);
        // Reads from the shared WorkerPool.channelIndex, so the list reflects whatever that index
        // holds at the moment invoke runs.
        Iterable categories = ChannelRepository.getCategories$default(WorkerPool.channelIndex, false, true, false, 5);
        ArrayList arrayList = new ArrayList<>();
        // A category is kept unless Intrinsics.areEqual matches its hidden flag against Boolean.TRUE.
        for (Object next : categories) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(((Category) next).getSettings().hidden, Boolean.TRUE)) {
                arrayList.add(next);
            }
        }
        ChannelManager channelManager = this.owner;
        // sortedWith returns a new list and leaves arrayList unchanged; ChannelNameComparator
        // lower-cases each name first, so "News" and "news" compare as equal.
        List sorted = kotlin.collections.CollectionsKt.sortedWith(arrayList, new ChannelNameComparator<>(channelManager));
        ChannelManager.showList(channelManager, this.activity, string, sorted);
        return kotlin.Unit.INSTANCE;
    }
}
