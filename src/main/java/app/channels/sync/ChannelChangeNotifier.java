/*
 * Compares channel tallies against a snapshot taken earlier and reports each difference on the
 * main thread. invoke builds a fresh SparseIntArray through ChannelRankHistogram and walks the
 * playlists from PlaylistManager.getItems(true). For each playlist id whose count differs from
 * $initialCounts, it posts a ChannelDeltaNotifier to AppConfig.mainHandler, which formats the
 * message and hands it to $listener. A missing key reads as 0, so the snapshot must be filled the
 * same way before this runs.
 */
package app.channels.sync;

import android.util.SparseIntArray;

import app.actions.WorkerPool;
import app.core.AppConfig;
import app.playlist2.PlaylistManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelChangeNotifier extends Lambda implements Function0 {
    /**
     * Snapshot of earlier counts, keyed like the fresh tally; it is only read here, never updated.
     */
    public final SparseIntArray $initialCounts;
    public final Function1<String, Unit> $listener;

    public ChannelChangeNotifier(SparseIntArray sparseIntArray, Function1<? super String, Unit> function1) {
        super(0);
        this.$initialCounts = sparseIntArray;
        this.$listener = (Function1<String, Unit>) function1;
    }

    // Recounts channels per playlist and reports each playlist whose count changed
    @Override
    public final Object invoke() {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Each channel adds 1 under its number field, so the tally is keyed by that value; it is
        // then looked up by playlist id below.
        WorkerPool.channelIndex.forEachChannel(null, new ChannelRankHistogram(sparseIntArray));
        for (PlaylistManager.PlaylistItem playlistItem : (List<PlaylistManager.PlaylistItem>) PlaylistManager.getItems(true)) {
            SparseIntArray sparseIntArray2 = this.$initialCounts;
            int iIntValue = sparseIntArray2.get(playlistItem.id, 0);
            int iIntValue2 = sparseIntArray.get(playlistItem.id, 0);
            // Signed change: 10 before and 13 now gives 3, while 10 before and 7 now gives -3.
            int i = iIntValue2 - iIntValue;
            if (iIntValue != iIntValue2) {
                // The delay is -1, so each notifier goes through post on AppConfig.mainHandler with no
                // delay.
                long longValue = -1L;
                ChannelDeltaNotifier notifier = new ChannelDeltaNotifier(this.$listener, iIntValue, i, playlistItem);
                if (longValue <= 0L) {
                    AppConfig.mainHandler.getValue().post(notifier);
                    continue;
                }
                AppConfig.mainHandler.getValue().postDelayed(notifier, longValue);
            }
        }
        return Unit.INSTANCE;
    }
}
