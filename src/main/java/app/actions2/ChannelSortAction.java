/*
 * Builds and shows an alphabetically sorted list of the channels that belong to one playlist item.
 * It gathers the channels stored under parent.id in the shared WorkerPool.channelIndex into a
 * fresh list through CollectChannelAction. It then builds a title, sorts the list with
 * ChannelTitleComparator and passes both to ChannelManager.showChannels.
 */
package app.actions2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.playlist2.PlaylistManager;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ChannelSortAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PlaylistManager.PlaylistItem parent;
    public final ChannelManager manager;
    public final Activity activity;

    public ChannelSortAction(PlaylistManager.PlaylistItem playlistItem, ChannelManager channelManager, Activity activity) {
        super(0);
        this.parent = playlistItem;
        this.manager = channelManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PlaylistManager.PlaylistItem parent = this.parent;
        ChannelManager main = this.manager;
        Activity activity = this.activity;
        ArrayList all = new ArrayList();
        ChannelRepository repository = WorkerPool.channelIndex;
        repository.forEachChannel(parent.id, new CollectChannelAction(all));
        StringBuilder builder = new StringBuilder();
        builder.append(App2.AppContextHolder.get().getString(R.string.cfg_channel_manager_channels)).append('/');
        // For a playlist named Sports, the title is the localized channels label, then '/', then
        // 'Sports'.
        String title = builder.append(parent.name).toString();
        // Ordering uses ChannelTitleComparator, which lowercases titles with the default locale.
        List sorted = kotlin.collections.CollectionsKt.sortedWith(all, new ChannelTitleComparator<>());
        // sortedWith returns a new list, so the collected list keeps the order in which the index
        // supplied the channels.
        ChannelManager.showChannels(main, activity, title, sorted);
        return kotlin.Unit.INSTANCE;
    }
}
