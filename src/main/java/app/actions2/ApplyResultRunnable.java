/*
 * Applies a finished load to a ChannelFragment: it sets the loader's title from the VOD item and
 * gives the item list to both the fragment and the loader's adapter. A result is dropped when its
 * captured request id no longer matches the fragment's request counter.
 */
package app.actions2;

import app.core.AppConfig;
import app.solravio.VodItem;
import java.util.Collections;
import java.util.List;

public final class ApplyResultRunnable implements Runnable {
    public final /* synthetic */ VodItem $channel;
    public final /* synthetic */ List $items;
    public final /* synthetic */ int $requestId;
    public final /* synthetic */ ChannelFragment this$0;

    public ApplyResultRunnable(int i, ChannelFragment channelFragment, VodItem vodItem, List list) {
        this.$requestId = i;
        this.this$0 = channelFragment;
        this.$channel = vodItem;
        this.$items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChannelFragment channelFragment = this.this$0;
        try {
            // A newer request moves the counter on, for example id 3 against counter 4, and then
            // the whole update is skipped, so a late result cannot overwrite newer content.
            if (this.$requestId == channelFragment.requestCounter.get()) {
                ChannelFragment.ChannelLoader channelLoader = channelFragment.loader;
                if (channelLoader == null) {
                    channelLoader = null;
                }
                channelLoader.titleView.setText(this.$channel.info.title);
                List list = this.$items;
                // A null list becomes a one-element list holding the fragment's default entry, so
                // the adapter gets at least one item.
                if (list == null) {
                    list = Collections.singletonList(channelFragment.defaultEntry);
                }
                // currentItems and the adapter receive the very same list object.
                channelFragment.currentItems = list;
                ChannelFragment.ChannelLoader channelLoader2 = channelFragment.loader;
                if (channelLoader2 == null) {
                    channelLoader2 = null;
                }
                channelLoader2.getAdapter().setItems(list);
            }
        } catch (Exception e) {
            AppConfig.log((String) null, e);
        }
    }
}
