/*
 * Shows every channel in the channel manager under the localized all-channels title, ordered by
 * ChannelTitleComparator.
 */
package app.actions2;

import android.app.Activity;

import java.util.List;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class LoadAllChannelsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChannelManager manager;
    public final Activity activity;

    @Override
    public final Object invoke() {
        String string = App2.AppContextHolder.get().getString(R.string.category_all_channels);
        // A null category means the query is not limited to one group. Results are sorted with
        // ChannelTitleComparator before display.
        List sorted = kotlin.collections.CollectionsKt.sortedWith(ChannelRepository.query(WorkerPool.channelIndex, null, false, true, false, false, 59), new ChannelTitleComparator<>());
        // The query and the sort both run inside invoke before showChannels is called. Each
        // invocation therefore displays a fresh, sorted snapshot of the index, not a list captured
        // at construction.
        ChannelManager.showChannels(this.manager, this.activity, string, sorted);
        return kotlin.Unit.INSTANCE;
    }

    public LoadAllChannelsAction(Activity activity, ChannelManager channelManager) {
        super(0);
        this.manager = channelManager;
        this.activity = activity;
    }
}
