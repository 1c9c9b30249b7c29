/*
 * Stateless one-argument Kotlin function whose invoke ignores its input and returns Boolean.TRUE,
 * so the shared instance can act as a match-everything predicate.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;

public final class AlwaysTrueFilter extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final AlwaysTrueFilter instance = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LookupStrings.get(-163002931711231L);
        return Boolean.TRUE;
    }
}
