/*
 * SupportSettings exposes the same Lazy as lazyConfig13 and epgPath, so reads through either name
 * share one cached result of this lookup.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig13; invoke returns one fixed string.
 */
public final class ConfigSupplierJ0 extends Lambda implements Function0 {
    public static final ConfigSupplierJ0 INSTANCE = new ConfigSupplierJ0();

    public ConfigSupplierJ0() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-241948725579007L);
    }
}
