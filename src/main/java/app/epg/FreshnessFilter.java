/*
 * Predicate that drops entries shorter than one minute.
 */
package app.epg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FreshnessFilter extends Lambda implements Function1 {
    /**
     * The filter holds no state, so a single shared instance serves every caller.
     */
    final public static FreshnessFilter INSTANCE;

    static {
        FreshnessFilter freshnessFilter = new FreshnessFilter();
        INSTANCE = freshnessFilter;
    }

    public FreshnessFilter() {
        super(1);
    }

    // Keeps entries that last at least one minute
    @Override
    public final Object invoke(Object param) {
        CacheEntry it = (CacheEntry) param;
        // Times are in milliseconds: an entry running from 0 to 60000 is kept, and one ending at
        // 59999 is dropped.
        return (Boolean) (it.end - 60000 >= it.start);
    }
}
