/*
 * SupportSettings exposes the same Lazy as lazyConfig08 and apiPath, so reads through either name
 * share one cached result of this lookup.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig08; invoke returns one fixed string.
 */
public final class ConfigSupplierI0 extends Lambda implements Function0 {
    public static final ConfigSupplierI0 INSTANCE = new ConfigSupplierI0();

    public ConfigSupplierI0() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-241884301069567L);
    }
}
