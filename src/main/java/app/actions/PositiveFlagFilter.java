/*
 * Predicate keeping channels whose position is above zero. ZeroFlagFilter keeps position 0, so
 * negative positions pass neither.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.catalog.Channel;

public final class PositiveFlagFilter extends Lambda implements Function1 {
    public static final PositiveFlagFilter instance = new PositiveFlagFilter();

    public PositiveFlagFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        Channel it = (Channel) item;
        return it.position > 0;
    }
}
