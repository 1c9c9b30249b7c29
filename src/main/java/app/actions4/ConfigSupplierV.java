/*
 * Stateless singleton whose invoke performs one LookupStrings lookup per call; the SupportSettings
 * Lazy around INSTANCE makes that lookup happen once per process.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig32; invoke returns one fixed string.
 */
public final class ConfigSupplierV extends Lambda implements Function0 {
    public static final ConfigSupplierV INSTANCE = new ConfigSupplierV();

    public ConfigSupplierV() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-240424012188927L);
    }
}
