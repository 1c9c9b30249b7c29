/*
 * No fields besides INSTANCE, so repeated invokes give equal strings; reading through the
 * SupportSettings Lazy avoids repeating the lookup after the first read.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig17; invoke returns one fixed string.
 */
public final class ConfigSupplierN0 extends Lambda implements Function0 {
    public static final ConfigSupplierN0 INSTANCE = new ConfigSupplierN0();

    public ConfigSupplierN0() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-242219308518655L);
    }
}
