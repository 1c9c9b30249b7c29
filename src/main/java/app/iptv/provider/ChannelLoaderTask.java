package app.iptv.provider;

import app.catalog.Category;
import app.catalog.Channel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Loads every channel of a portal into channels, each put in its genre among categories. */
public final class ChannelLoaderTask implements Runnable {
    public final PortalProvider provider;
    public final List<Category> categories;
    public final ArrayList<Channel> channels;

    public ChannelLoaderTask(PortalProvider provider, List<Category> categories, ArrayList<Channel> channels) {
        this.provider = provider;
        this.categories = categories;
        this.channels = channels;
    }

    @Override
    public final void run() {
        PortalSession session = (PortalSession) this.provider.lazyData.getValue();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", "itv");
        params.put("action", "get_all_channels");
        PortalSession.fetchItems(session, params, new JsonItemCollector(this.provider, this.categories, this.channels), Integer.MAX_VALUE, false, 0);
    }
}
