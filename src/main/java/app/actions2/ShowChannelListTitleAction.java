package app.actions2;

import android.app.Activity;

import java.util.List;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.format.TextBuilders;
import wl.dair.iptv.R;

/**
 * Opens the channel manager on the channels of one category.
 */
public final class ShowChannelListTitleAction extends qa.h_2 implements pa.a_2 {
    public final ChannelManager manager;
    public final Activity activity;
    public final Category group;

    public ShowChannelListTitleAction(Activity activity, Category category, ChannelManager channelManager) {
        super(0);
        this.manager = channelManager;
        this.activity = activity;
        this.group = category;
    }

    @Override
    public final Object k() {
        StringBuilder builder = new StringBuilder();
        // The title is the channel-manager label followed by the category name, with '/' passed as
        // the separator.
        TextBuilders.appendResource(R.string.cfg_channel_manager_channels, builder, '/');
        String title = builder.append(this.group.name).toString();
        // Same query flags as the hide-all reset, scoped to this category.
        List channels = ChannelRepository.query(WorkerPool.channelIndex, this.group, false, true, false, false, 58);
        ChannelManager.showChannels(this.manager, this.activity, title, channels);
        return fa.h_2.a;
    }
}
