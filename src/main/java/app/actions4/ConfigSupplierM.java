/*
 * SupportSettings exposes the same Lazy as lazyConfig23 and vodActivityName, so reads through
 * either name share one cached result of this lookup.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig23; invoke returns one fixed string.
 */
public final class ConfigSupplierM extends Lambda implements Function0 {
    public static final ConfigSupplierM INSTANCE = new ConfigSupplierM();

    public ConfigSupplierM() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-239951565786367L);
    }
}
