/*
 * Finds programme entries for one channel key, first in a cache file and otherwise by loading
 * them, then hands the result back on the main thread. On a cache miss, a PlaylistLoader request
 * fills a LinkedHashMap through its collector and receiver; the map's values are then sorted with
 * EntryComparator, appended to the list and written back to the cache. The completion callback is
 * called before any UI task is posted. An empty result also shows a nothing-found message and
 * posts SearchFailedTask.
 */
package app.actions2;


import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.actions4.BitmapCache;
import app.backup.CacheFiles;
import app.dialogs.CompletionCallback;
import app.epg.ChannelOption;
import app.epg.ChannelPrograms;
import app.epg.ChannelStoreWriter;
import app.epg.PlaylistLoader;
import app.epg.EmptyBatchListener;
import app.epg.EntryComparator;
import app.epg.EntryReceiver;
import app.epg.EpgRequest;
import app.epg.ExpiryCheck;
import app.epg.ProgramCollector;
import app.epg.SyncState;
import app.core.AppConfig;
import studio.daldefen.ottnavigator.App;
import wl.dair.iptv.R;

public final class SearchEpgAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CompletionCallback callback;
    public final ChannelPrograms.EntryKey key;
    public final LoadTask holder;

    @Override
    public final Object invoke() {
        LoadTask holder = this.holder;
        ChannelPrograms programs = holder.programs;

        ArrayList list = new ArrayList<>();
        ChannelPrograms.EntryKey channel = this.key;
        String str = channel.key;

        // The file name comes from the key's hash, so a hash of 255 gives peekff.epg, and keys
        // with equal hashes share one file. Math.abs leaves Integer.MIN_VALUE negative, which
        // toHexString prints as 80000000.
        String hexCode = "peek" + Integer.toHexString(Math.abs(str.hashCode())) + ".epg";

        CacheFiles.readCache(hexCode, new ExpiryCheck(list, programs));
        // The load below runs only when reading the cache added nothing to the list.
        if (list.isEmpty()) {
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            SyncState state = new SyncState(false);
            ChannelOption option = new ChannelOption(
                2, channel.key, null, false, false, false, null, 124
            );
            System.currentTimeMillis();
            SyncState.ChannelIndex mapper = new SyncState.ChannelIndex(kotlin.collections.EmptyList.INSTANCE, true);
            ProgramCollector collector = new ProgramCollector(linkedHashMap, programs);
            EntryReceiver receiver = new EntryReceiver(state, linkedHashMap);
            EmptyBatchListener emptyListener = new EmptyBatchListener();
            EpgRequest request = new EpgRequest(state, mapper, emptyListener, option, collector, receiver);

            PlaylistLoader loader = new PlaylistLoader(channel.key);
            loader.load(request, state, option, null);

            // The sorted entries are appended to the list, and the cache write that follows
            // happens even when the load produced no entries.
            list.addAll(kotlin.collections.CollectionsKt.sortedWith(linkedHashMap.values(), new EntryComparator<>()));
            CacheFiles.writeCache(hexCode, true, new ChannelStoreWriter(list), 2);
        }

        // complete is called before the UI tasks are posted, whether or not anything was found.
        this.callback.complete();
        if (list.isEmpty()) {
            String message = App.AppContextHolder.get().getString(R.string.error_search_nothing_found);
            BitmapCache.showMessage(holder.activity, message, null);

            // -1 is not positive, so the failure task is posted with no delay.
            long delayMs = (Integer.valueOf(-1)).longValue();

            SearchFailedTask failedTask = new SearchFailedTask(holder);

            if (delayMs <= 0L) {
                AppConfig.mainHandler.getValue().post(failedTask);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(failedTask, delayMs);
            }
        }

        long delayMs2 = (Integer.valueOf(-1)).longValue();

        // The results task is posted in every case, including after the failure task when the list
        // is empty; the main handler runs both in the order they were posted.
        ShowSearchResultsTask resultsTask = new ShowSearchResultsTask(holder, list, channel);
        if (delayMs2 <= 0L) {
            AppConfig.mainHandler.getValue().post(resultsTask);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(resultsTask, delayMs2);
        }

        return kotlin.Unit.INSTANCE;

    }

    public SearchEpgAction(LoadTask taskHolder, ChannelPrograms.EntryKey entryKey, CompletionCallback completionCallback) {
        super(0);
        this.holder = taskHolder;
        this.key = entryKey;
        this.callback = completionCallback;
    }
}
