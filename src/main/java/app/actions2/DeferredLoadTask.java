/*
 * Runnable that loads one VOD item through a ChannelLoader, logging any Exception instead of
 * letting it escape the thread that runs it.
 */
package app.actions2;

import app.core.AppConfig;
import app.solravio.VodItem;

public final class DeferredLoadTask implements Runnable {

    public final ChannelFragment.ChannelLoader owner;
    public final VodItem entry;

    public DeferredLoadTask(ChannelFragment.ChannelLoader channelLoader, VodItem item) {
        this.owner = channelLoader;
        this.entry = item;
    }

    @Override
    public final void run() {
        try {
            ChannelFragment.ChannelLoader.load(this.owner, this.entry);
        } catch (Exception e) {
            kotlin.Lazy mainHandler = AppConfig.mainHandler;
            AppConfig.logError(null, e);
        }
    }
}
