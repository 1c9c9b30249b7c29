/*
 * Stateless singleton whose invoke performs one LookupStrings lookup per call; the SupportSettings
 * Lazy around INSTANCE makes that lookup happen once per process.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig06; invoke returns one fixed string.
 */
public final class ConfigSupplierH0 extends Lambda implements Function0 {
    public static final ConfigSupplierH0 INSTANCE = new ConfigSupplierH0();

    public ConfigSupplierH0() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-241832761462015L);
    }
}
