/*
 * Stateless singleton: each direct invoke repeats the LookupStrings lookup, while the Lazy in
 * SupportSettings runs it once on first getValue and reuses it.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig31; invoke returns one fixed string.
 */
public final class ConfigSupplierS extends Lambda implements Function0 {
    public static final ConfigSupplierS INSTANCE = new ConfigSupplierS();

    public ConfigSupplierS() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-240243623562495L);
    }
}
