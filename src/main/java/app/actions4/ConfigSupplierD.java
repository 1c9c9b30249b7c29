/*
 * Holds no state, so the shared INSTANCE serves every caller; caching of the looked-up string
 * happens only inside the SupportSettings Lazy that wraps it.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig36; invoke returns one fixed string.
 */
public final class ConfigSupplierD extends Lambda implements Function0 {
    public static final ConfigSupplierD INSTANCE = new ConfigSupplierD();

    public ConfigSupplierD() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-239517774089471L);
    }
}
