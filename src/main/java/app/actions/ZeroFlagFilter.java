/*
 * Predicate keeping only channels whose position is exactly 0, the complement of
 * PositiveFlagFilter for non-negative positions.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.catalog.Channel;

public final class ZeroFlagFilter extends Lambda implements Function1 {
    public static final ZeroFlagFilter instance = new ZeroFlagFilter();

    public ZeroFlagFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        Channel it = (Channel) item;
        return it.position == 0;
    }
}
