package app.actions2;

import android.app.Activity;

import java.util.List;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Opens the channel manager on every channel under the "all channels" title.
 */
public final class LoadAllChannelsAction extends qa.h_2 implements pa.a_2 {
    public final ChannelManager manager;
    public final Activity activity;

    @Override
    public final Object k() {
        String string = App2.AppContextHolder.get().getString(R.string.category_all_channels);
        // A null category means the query is not limited to one group. Results are sorted with
        // ChannelComparator before display.
        List sorted = ga.l_2.L(ChannelRepository.query(WorkerPool.channelIndex, null, false, true, false, false, 59), new ChannelComparator<>());
        ChannelManager.showChannels(this.manager, this.activity, string, sorted);
        return fa.h_2.a;
    }

    public LoadAllChannelsAction(Activity activity, ChannelManager channelManager) {
        super(0);
        this.manager = channelManager;
        this.activity = activity;
    }
}
