/*
 * Keeps a per-playlist record of when each channel slug was first seen and uses it to set isNew.
 * invoke reads the playlist's stored map from FileStore and updates it against $channels. It then
 * queues a copy to be saved through WorkerPool, and tells WorkerPool.channelIndex it changed when
 * any channel was flagged.
 */
package app.channels.sync;

import app.actions.WorkerPool;
import app.catalog.Channel;
import app.core.AppConfig;
import app.playlist2.PlaylistManager;
import settings.AppSettings;
import app.backup.FileStore;
import app.backup.MapReader;
import app.backup.SaveMapTask;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelUpdater extends Lambda implements Function0 {
    public final List<Channel> $channels;
    public final ChannelSyncTask $loader;
    public final PlaylistManager.PlaylistItem $request;

    public ChannelUpdater(PlaylistManager.PlaylistItem playlistItem, List<Channel> list, ChannelSyncTask channelSyncTask) {
        super(0);
        this.$request = playlistItem;
        this.$channels = list;
        this.$loader = channelSyncTask;
    }

    // Loads the stored first-seen time of each channel slug, records new slugs
    // and flags channels first seen within the recent window as new.
    @Override
    public final Object invoke() {
        PlaylistManager.PlaylistItem playlistItem = this.$request;
        int id = playlistItem.id;
        HashMap map = new HashMap();
        CopyOnWriteArrayList<String> activeFiles = FileStore.inFlight;
        FileStore.loadFile("f_knch_p" + id, new MapReader(map));
        // An empty map means there is no stored record, so every slug is seeded with 0 and nothing
        // is flagged; the first load of a playlist marks no channel as new.
        boolean zIsEmpty = map.isEmpty();
        List<Channel> list = this.$channels;
        boolean z2 = false;
        if (zIsEmpty) {
            for (Channel channel : list) {
                String str = channel.slug;
                if (str.length() != 0) {
                    str = str.toLowerCase(Locale.getDefault());
                }
                map.put(str, 0);
            }
        } else {
            // Current time in seconds, corrected by AppConfig.clockOffsetMs.
            int i = (int) ((System.currentTimeMillis() + AppConfig.clockOffsetMs) / 1000);
            // The cutoff in seconds is the later of $loader.syncIntervalMs and seven days before
            // now; a slug first seen three days ago counts as new, while one stored as 0 never
            // does.
            int i2 = (int) (Long.valueOf(Math.max(this.$loader.syncIntervalMs,
                    System.currentTimeMillis() + AppConfig.clockOffsetMs - StringUtils.daysToMillis(Integer.valueOf(7)))).longValue() / 1000L);
            AppSettings.prefsGroup.getClass();
            boolean zH = AppSettings.PrefsGroup.isAdultAllowed();
            for (Channel channel2 : list) {
                try {
                    String str2 = channel2.slug;
                    if (str2.length() != 0) {
                        str2 = str2.toLowerCase(Locale.getDefault());
                    }
                    Object iValueOf = map.get(str2);
                    if (iValueOf == null) {
                        // A slug not yet in the map is recorded as first seen now, which lies
                        // after the cutoff, so the channel is flagged.
                        iValueOf = Integer.valueOf(i);
                        map.put(str2, iValueOf);
                    }
                    int iIntValue = ((Number) iValueOf).intValue();
                    // Adult channels stay unflagged while adult content is not allowed, but their
                    // slugs are still recorded above.
                    if ((channel2.isAdult() && !zH) || iIntValue <= i2) {
                        continue;
                    }
                    channel2.isNew = true;
                    z2 = true;
                } catch (Exception e) {
                    // A failure on one channel is logged with the channel and the playlist type,
                    // and the loop goes on with the next one.
                    AppConfig.logError(channel2 + "/" + playlistItem.type, e);
                }
            }
        }
        // A copy is handed over, so the queued save does not share this map.
        WorkerPool.submit(new SaveMapTask(playlistItem.id, new HashMap(map)));
        if (z2) {
            WorkerPool.channelIndex.markChanged(true);
        }
        return Unit.INSTANCE;
    }
}
