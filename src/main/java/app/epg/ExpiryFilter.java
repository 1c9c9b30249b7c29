package app.epg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps an entry if it starts at or after threshold, or ends at or after the sync state's
 * expiryTime.
 */
public final class ExpiryFilter extends Lambda implements Function1 {
    public final SyncState context;
    public final long threshold;

    @Override
    public final Object invoke(Object it) {
        CacheEntry entry = (CacheEntry) it;
        // Returns a boxed Boolean, as the predicate callers of this Function1 receive it.
        return entry.start >= this.threshold || entry.end >= this.context.expiryTime;
    }

    public ExpiryFilter(long threshold, SyncState context) {
        super(1);
        this.threshold = threshold;
        this.context = context;
    }
}
