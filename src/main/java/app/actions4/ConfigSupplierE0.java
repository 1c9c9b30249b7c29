/*
 * SupportSettings exposes the same Lazy as lazyConfig10 and vodStreamsAction, so reads through
 * either name share one cached result of this lookup.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig10; invoke returns one fixed string.
 */
public final class ConfigSupplierE0 extends Lambda implements Function0 {
    public static final ConfigSupplierE0 INSTANCE = new ConfigSupplierE0();

    public ConfigSupplierE0() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-241596538260735L);
    }
}
