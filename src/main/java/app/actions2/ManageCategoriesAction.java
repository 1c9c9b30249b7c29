package app.actions2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.actions.WorkerPool;
import app.catalog.Category;
import app.actions.ChannelRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Lists the folded categories (those whose meta carries a label), sorted by the manager's names.
 */
public final class ManageCategoriesAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelManager manager;

    public ManageCategoriesAction(Activity activity, ChannelManager manager) {
        super(0);
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        String title = App2.AppContextHolder.get().getString(R.string.cfg_channel_manager_categories) + "/"
                + App2.AppContextHolder.get().getString(R.string.cfg_channel_manager_filters);
        List categories = ChannelRepository.getCategories$default(WorkerPool.channelIndex, false, true, false, 5);
        ArrayList folded = new ArrayList<>();
        for (Object item : categories) {
            if (((Category) item).getRecord().folder != null) {
                folded.add(item);
            }
        }
        List sorted = kotlin.collections.CollectionsKt.sortedWith(folded, new CategoryTitleComparator<>(this.manager));
        ChannelManager.show(this.manager, this.activity, title, sorted);
        return Unit.INSTANCE;
    }
}
