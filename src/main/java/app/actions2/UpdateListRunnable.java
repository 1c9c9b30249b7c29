/*
 * Runnable that marks a list of entries as used in the cache of a ChannelFragment's loader,
 * logging any Exception rather than passing it on.
 */
package app.actions2;

import app.lists.Cache;
import app.core.AppConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UpdateListRunnable implements Runnable {
    public final /* synthetic */ ChannelFragment this$0;
    public final /* synthetic */ List $items;

    public UpdateListRunnable(ChannelFragment channelFragment, ArrayList list) {
        this.this$0 = channelFragment;
        this.$items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChannelFragment channelFragment = this.this$0;
        try {
            ChannelFragment.ChannelLoader channelLoader = channelFragment.loader;
            if (channelLoader == null) {
                channelLoader = null;
            }
            Cache cache = channelLoader.getCache();
            List list = this.$items;
            // As in ApplyResultRunnable, a null list is replaced by a one-element list of the
            // fragment's default entry, so markUsed always receives a list.
            if (list == null) {
                list = Collections.singletonList(channelFragment.defaultEntry);
            }
            cache.markUsed(list);
        } catch (Exception e) {
            AppConfig.log((String) null, e);
        }
    }
}
