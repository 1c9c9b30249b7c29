/*
 * Stateless singleton whose invoke performs one LookupStrings lookup per call; the SupportSettings
 * Lazy around INSTANCE makes that lookup happen once per process.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig29; invoke returns one fixed string.
 */
public final class ConfigSupplierQ extends Lambda implements Function0 {
    public static final ConfigSupplierQ INSTANCE = new ConfigSupplierQ();

    public ConfigSupplierQ() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-240089004739839L);
    }
}
