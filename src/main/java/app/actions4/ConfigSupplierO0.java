/*
 * Holds no state, so the shared INSTANCE serves every caller; caching of the looked-up string
 * happens only inside the SupportSettings Lazy that wraps it.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig19; invoke returns one fixed string.
 */
public final class ConfigSupplierO0 extends Lambda implements Function0 {
    public static final ConfigSupplierO0 INSTANCE = new ConfigSupplierO0();

    public ConfigSupplierO0() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-242300912897279L);
    }
}
