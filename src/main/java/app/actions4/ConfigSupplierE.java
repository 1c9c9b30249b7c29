/*
 * A direct invoke looks the string up again each time; going through the SupportSettings Lazy
 * computes it once and returns that same string afterwards.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig05; invoke returns one fixed string.
 */
public final class ConfigSupplierE extends Lambda implements Function0 {
    public static final ConfigSupplierE INSTANCE = new ConfigSupplierE();

    public ConfigSupplierE() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-239582198598911L);
    }
}
