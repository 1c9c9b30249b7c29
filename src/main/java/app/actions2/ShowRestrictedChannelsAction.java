/*
 * Gathers channels through the shared channel index into a list, sorts them with
 * ChannelTitleComparator and shows them in the channel manager. The title is two string resources
 * joined as "first/second".
 */
package app.actions2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.actions.WorkerPool;

import studio.daldefen.ottnavigator.App;
import wl.dair.iptv.R;

public final class ShowRestrictedChannelsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final ChannelManager manager;

    @Override
    public final Object invoke() {
        ArrayList channels = new ArrayList();
        // RestrictedChannelCollector collects matching channels into the list; null is passed as the first
        // argument.
        WorkerPool.channelIndex.forEachChannel(null, new RestrictedChannelCollector(channels));

        String s = App.AppContextHolder.get().getString(R.string.cfg_channel_manager_channels) + "/"
                + App.AppContextHolder.get().getString(R.string.access_restricted);

        // Channels are sorted with ChannelTitleComparator before being shown.
        List list = kotlin.collections.CollectionsKt.sortedWith(channels, new ChannelTitleComparator<>());
        // showChannels is static, so the manager instance is passed in explicitly; the list is
        // passed on even when it is empty.
        ChannelManager.showChannels(this.manager, this.activity, s, list);
        return kotlin.Unit.INSTANCE;
    }

    public ShowRestrictedChannelsAction(Activity activity, ChannelManager manager) {
        super(0);
        this.manager = manager;
        this.activity = activity;
    }
}
