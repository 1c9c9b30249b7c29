/*
 * Stateless predicate that keeps only channels not marked excluded; any non-Channel argument
 * throws ClassCastException.
 */
package app.actions4;

import app.catalog.Channel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExcludeFilter extends Lambda implements Function1 {
    public static final ExcludeFilter INSTANCE = new ExcludeFilter();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!((Channel) obj).isExcluded());
    }

    public ExcludeFilter() {
        super(1);
    }
}
