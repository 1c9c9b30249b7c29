/*
 * SupportSettings exposes the same Lazy as lazyConfig11 and seriesAction, so reads through either
 * name share one cached result of this lookup.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig11; invoke returns one fixed string.
 */
public final class ConfigSupplierM0 extends Lambda implements Function0 {
    public static final ConfigSupplierM0 INSTANCE = new ConfigSupplierM0();

    public ConfigSupplierM0() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-242159178976511L);
    }
}
