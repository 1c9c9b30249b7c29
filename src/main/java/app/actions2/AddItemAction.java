/*
 * Appends one VOD item as a cache entry to the shared selection list of the hidden-channels
 * browser, then schedules that list to be saved.
 */
package app.actions2;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.backup.CacheEntry;
import app.backup.SaveCacheEntriesTask;
import app.solravio.VodItem;
import app.vod.VodInfo;
import java.util.ArrayList;
import java.util.List;

public final class AddItemAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ VodItem $channel;

    public AddItemAction(VodItem vodItem) {
        super(0);
        this.$channel = vodItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        VodBrowser vodBrowser = WorkerPool.hiddenChannels;
        List copyOf = kotlin.collections.CollectionsKt.toList(vodBrowser.selectedItems);
        // A fresh list is built from a copy and assigned back, so the browser's previous list
        // object is replaced rather than changed in place. The save task gets the same new list.
        ArrayList arrayList = new ArrayList(copyOf);
        VodItem vodItem = this.$channel;
        VodInfo info = vodItem.info;
        // The entry takes sort key, provider, title and icon from the item, and name, number,
        // index, key and tag from its info.
        arrayList.add(new CacheEntry(vodItem.sortKey, vodItem.providerId, info.name, info.number, info.index, info.key, vodItem.title, vodItem.icon, info.tag));
        vodBrowser.selectedItems = arrayList;
        WorkerPool.scheduleWithDefaultDelay(new SaveCacheEntriesTask(arrayList));
        return kotlin.Unit.INSTANCE;
    }
}
