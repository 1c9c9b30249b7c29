/*
 * SupportSettings exposes the same Lazy as lazyConfig21 and mainActivityName, so reads through
 * either name share one cached result of this lookup.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig21; invoke returns one fixed string.
 */
public final class ConfigSupplierP extends Lambda implements Function0 {
    public static final ConfigSupplierP INSTANCE = new ConfigSupplierP();

    public ConfigSupplierP() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-240041760099583L);
    }
}
