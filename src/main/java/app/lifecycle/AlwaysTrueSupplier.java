/*
 * Stateless no-argument Kotlin function that yields Boolean.TRUE on every invoke, for places that
 * need a condition that always holds.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class AlwaysTrueSupplier extends Lambda implements Function0 {
    public static final AlwaysTrueSupplier instance = new AlwaysTrueSupplier();

    public AlwaysTrueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
