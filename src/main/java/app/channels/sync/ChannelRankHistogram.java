/*
 * Counts channels per value of their number field; ChannelChangeNotifier passes it to
 * WorkerPool.channelIndex.forEachChannel to build its fresh tally.
 */
package app.channels.sync;

import android.util.SparseIntArray;

import app.catalog.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelRankHistogram extends Lambda implements Function1 {
    public final SparseIntArray $counts;

    public ChannelRankHistogram(SparseIntArray sparseIntArray) {
        super(1);
        this.$counts = sparseIntArray;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Channel) obj).number;
        SparseIntArray sparseIntArray = this.$counts;
        // Absent keys read as 0, so three channels numbered 4, 4 and 9 leave {4: 2, 9: 1}.
        sparseIntArray.put(i, sparseIntArray.get(i, 0) + 1);
        return Unit.INSTANCE;
    }
}
