/*
 * SupportSettings exposes the same Lazy as lazyConfig09 and liveStreamsAction, so reads through
 * either name share one cached result of this lookup.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig09; invoke returns one fixed string.
 */
public final class ConfigSupplierD0 extends Lambda implements Function0 {
    public static final ConfigSupplierD0 INSTANCE = new ConfigSupplierD0();

    public ConfigSupplierD0() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-241523523816703L);
    }
}
