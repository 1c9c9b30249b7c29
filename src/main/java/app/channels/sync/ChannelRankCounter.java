/*
 * Tallies channels by their number field into a SparseIntArray owned by the caller, adding 1 per
 * call.
 */
package app.channels.sync;

import android.util.SparseIntArray;

import app.catalog.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelRankCounter extends Lambda implements Function1 {
    public final SparseIntArray $counts;

    public ChannelRankCounter(SparseIntArray sparseIntArray) {
        super(1);
        this.$counts = sparseIntArray;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Channel) obj).number;
        SparseIntArray sparseIntArray = this.$counts;
        // A missing key starts at 0, so numbers 5, 5, 7 yield {5: 2, 7: 1}.
        sparseIntArray.put(i, sparseIntArray.get(i, 0) + 1);
        return Unit.INSTANCE;
    }
}
