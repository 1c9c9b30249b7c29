/*
 * No-argument Kotlin function that returns the string LookupStrings gives for one fixed key,
 * looked up again on each invoke rather than cached.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import strings.LookupStrings;

public final class ConstantSupplier extends Lambda implements Function0 {
    public static final ConstantSupplier instance = new ConstantSupplier();

    public ConstantSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-162994341776639L);
    }
}
