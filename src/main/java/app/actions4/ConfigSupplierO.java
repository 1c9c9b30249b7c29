/*
 * Stateless singleton: each direct invoke repeats the LookupStrings lookup, while the Lazy in
 * SupportSettings runs it once on first getValue and reuses it.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig22; invoke returns one fixed string.
 */
public final class ConfigSupplierO extends Lambda implements Function0 {
    public static final ConfigSupplierO INSTANCE = new ConfigSupplierO();

    public ConfigSupplierO() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-240003105393919L);
    }
}
