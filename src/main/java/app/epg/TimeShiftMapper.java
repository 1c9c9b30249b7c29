package app.epg;

import app.core.Delay;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shifts a programme entry by the captured Delay. With a null delay the same entry is returned;
 * otherwise a new one is built through CacheEntry.copyWith.
 */
public final class TimeShiftMapper extends Lambda implements Function1 {
    public final Delay timeShift;

    @Override
    public final Object invoke(Object param) {
        CacheEntry entry = (CacheEntry) param;
        Delay td = this.timeShift;
        return td != null ? CacheEntry.copyWith(entry, null, td, 1) : entry;
    }

    public TimeShiftMapper(Delay timeShift) {
        super(1);
        this.timeShift = timeShift;
    }
}
