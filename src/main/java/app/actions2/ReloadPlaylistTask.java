/*
 * Runnable that completes the callback and then shows the VodItem as a ChannelItem created with
 * true in the page's activity. An exception from either step goes to AppConfig.reportError. If
 * complete throws, the item is not shown.
 */
package app.actions2;

import app.dialogs.ChannelItem;
import app.dialogs.CompletionCallback;
import app.solravio.VodItem;
import app.core.AppConfig;

public final class ReloadPlaylistTask implements Runnable {
    public final CompletionCallback task;
    public final VodItem item;
    public final ChannelFragment page;

    @Override
    public final void run() {
        try {
            task.complete();
            new ChannelItem(item, true).show(page.requireActivity());
        } catch (Exception exc) {
            AppConfig.reportError(null, exc);
        }
    }

    public ReloadPlaylistTask(final CompletionCallback aVar, final VodItem mVar, final ChannelFragment channelManager) {
        this.task = aVar;
        this.item = mVar;
        this.page = channelManager;
    }
}
