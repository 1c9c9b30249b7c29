package app.actions2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.playlist2.PlaylistManager;
import studio.daldefen.ottnavigator.App;
import wl.dair.iptv.R;

public final class ShowRestrictedChannelsAction extends qa.h_2 implements pa.a_2 {
    public final Activity activity;
    public final ChannelManager manager;

    @Override
    public final Object k() {
        ArrayList channels = new ArrayList();
        // ChannelEditor collects matching channels into the list; null is passed as the first
        // argument.
        PlaylistManager.store.forEachChannel(null, new ChannelEditor(channels));

        // The dialog title is both strings joined with "/".
        String s = App.AppContextHolder.get().getString(R.string.cfg_channel_manager_channels) + "/"
                + App.AppContextHolder.get().getString(R.string.access_restricted);

        // Channels are sorted with ChannelComparator before being shown.
        List list = ga.l_2.L(channels, new ChannelComparator<>());
        ChannelManager.showChannels(this.manager, this.activity, s, list);
        return fa.h_2.a;
    }

    public ShowRestrictedChannelsAction(Activity activity, ChannelManager manager) {
        super(0);
        this.manager = manager;
        this.activity = activity;
    }
}
