/*
 * Loads channels for a list of playlists one after another on the calling thread, pausing between
 * them. Each non-null (id, channels) pair from ChannelSyncTask.loadProviderChannels is gathered
 * into a shared CopyOnWriteArrayList.
 */
package app.channels.sync;

import app.catalog.Channel;
import app.playlist2.PlaylistManager;
import app.util.StringUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelLoadTask extends Lambda implements Function1 {
    public final ChannelSyncTask $loader;
    /**
     * Shared with the caller; the copy-on-write list lets other threads iterate it while pairs are
     * added.
     */
    public final CopyOnWriteArrayList<Pair<Integer, List<Channel>>> $results;

    public ChannelLoadTask(ChannelSyncTask channelSyncTask, CopyOnWriteArrayList<Pair<Integer, List<Channel>>> copyOnWriteArrayList) {
        super(1);
        this.$loader = channelSyncTask;
        this.$results = copyOnWriteArrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = 0;
            for (Object obj2 : (List) obj) {
                int i2 = i + 1;
                // The index goes negative only after more than Integer.MAX_VALUE elements, and
                // then it throws instead of wrapping.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PlaylistManager.PlaylistItem playlistItem = (PlaylistManager.PlaylistItem) obj2;
                // Every playlist after the first waits a growing delay before loading
                if (i > 0) {
                    // The pause is secondsToMillis(1) plus secondsToMillis(0.5·i); for the third
                    // playlist (i = 2) that is secondsToMillis(1) + secondsToMillis(1.0).
                    Thread.sleep(StringUtils.secondsToMillis(1) + StringUtils.secondsToMillis(Double.valueOf(i * 0.5d)));
                }
                Pair<Integer, List<Channel>> pairLoadProviderChannels = this.$loader.loadProviderChannels(playlistItem);
                if (pairLoadProviderChannels != null) {
                    this.$results.add(pairLoadProviderChannels);
                }
                i = i2;
            }
            return null;
        } catch (Throwable thrown) {
            // An interruption during sleep or a failed load ends the loop here, and pairs already
            // added stay in $results.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
