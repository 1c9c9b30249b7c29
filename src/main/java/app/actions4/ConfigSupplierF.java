/*
 * Stateless singleton whose invoke performs one LookupStrings lookup per call; the SupportSettings
 * Lazy around INSTANCE makes that lookup happen once per process.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig04; invoke returns one fixed string.
 */
public final class ConfigSupplierF extends Lambda implements Function0 {
    public static final ConfigSupplierF INSTANCE = new ConfigSupplierF();

    public ConfigSupplierF() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-239629443239167L);
    }
}
