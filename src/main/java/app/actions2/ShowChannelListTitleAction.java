/*
 * Shows one category's channels in the channel manager. The title is the localized channels label,
 * a slash, then the category name.
 */
package app.actions2;

import android.app.Activity;

import java.util.List;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ShowChannelListTitleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        // For example, a label of "Channels" and a category named "News" give the title
        // "Channels/News".
        builder.append(App2.AppContextHolder.get().getString(R.string.cfg_channel_manager_channels)).append('/');
        String title = builder.append(this.group.name).toString();
        // Unlike LoadAllChannelsAction, this list is passed on in the query's own order with no
        // extra sorting.
        List channels = ChannelRepository.query(WorkerPool.channelIndex, this.group, false, true, false, false, 58);
        ChannelManager.showChannels(this.manager, this.activity, title, channels);
        return kotlin.Unit.INSTANCE;
    }
}
