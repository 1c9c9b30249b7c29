/*
 * SupportSettings exposes the same Lazy as lazyConfig14 and timeshiftPath, so reads through either
 * name share one cached result of this lookup.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig14; invoke returns one fixed string.
 */
public final class ConfigSupplierL0 extends Lambda implements Function0 {
    public static final ConfigSupplierL0 INSTANCE = new ConfigSupplierL0();

    public ConfigSupplierL0() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-242090459499775L);
    }
}
