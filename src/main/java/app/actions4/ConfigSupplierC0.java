/*
 * SupportSettings exposes the same Lazy as lazyConfig12 and seriesInfoAction, so reads through
 * either name share one cached result of this lookup.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig12; invoke returns one fixed string.
 */
public final class ConfigSupplierC0 extends Lambda implements Function0 {
    public static final ConfigSupplierC0 INSTANCE = new ConfigSupplierC0();

    public ConfigSupplierC0() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-241480574143743L);
    }
}
