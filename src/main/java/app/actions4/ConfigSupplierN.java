/*
 * Stateless singleton whose invoke performs one LookupStrings lookup per call; the SupportSettings
 * Lazy around INSTANCE makes that lookup happen once per process.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig24; invoke returns one fixed string.
 */
public final class ConfigSupplierN extends Lambda implements Function0 {
    public static final ConfigSupplierN INSTANCE = new ConfigSupplierN();

    public ConfigSupplierN() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-239973040622847L);
    }
}
