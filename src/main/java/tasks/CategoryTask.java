package tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.catalog.Category;
import app.catalog.Channel;
import app.iptv.provider.MapItemCollector;
import app.iptv.provider.PortalProvider;
import app.iptv.provider.PortalSession;

/**
 * Loads the channels of the portal's adult genre, which its full channel list leaves out, page by
 * page into channels (run beside ChannelLoaderTask, each with its own list). Without an adult genre
 * nothing is loaded. mask is the callers' defaults mask and changes nothing here.
 */
public final class CategoryTask implements Runnable {
    public final Category category;
    public final PortalProvider provider;
    public final List<Category> categories;
    public final ArrayList<Channel> channels;

    public CategoryTask(Category category, PortalProvider provider, List<? extends Category> categories, ArrayList<Channel> channels, int mask) {
        this.category = category;
        this.provider = provider;
        this.categories = (List<Category>) categories;
        this.channels = channels;
    }

    @Override
    public final void run() {
        if (this.category == null) {
            return;
        }
        PortalSession session = (PortalSession) this.provider.lazyData.getValue();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", "itv");
        params.put("action", "get_ordered_list");
        params.put("genre", this.category.id);
        PortalSession.fetch(session, params, 1, 0, null, new MapItemCollector(this.provider, this.categories, this.channels), 0);
    }
}
