package storage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts the records kept per profile (those a deleted profile leaves behind).
 */
public final class AnalyticsFilter extends Lambda implements Function1 {
    public static final AnalyticsFilter INSTANCE = new AnalyticsFilter();

    public AnalyticsFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return Boolean.valueOf(((Analytics) o).perProfile);
    }
}
