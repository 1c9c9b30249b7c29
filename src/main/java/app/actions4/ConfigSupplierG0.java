/*
 * Holds no state, so the shared INSTANCE serves every caller; caching of the looked-up string
 * happens only inside the SupportSettings Lazy that wraps it.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig03; invoke returns one fixed string.
 */
public final class ConfigSupplierG0 extends Lambda implements Function0 {
    public static final ConfigSupplierG0 INSTANCE = new ConfigSupplierG0();

    public ConfigSupplierG0() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-241776926887167L);
    }
}
