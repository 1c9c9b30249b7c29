/*
 * No fields besides INSTANCE, so repeated invokes give equal strings; reading through the
 * SupportSettings Lazy avoids repeating the lookup after the first read.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig16; invoke returns one fixed string.
 */
public final class ConfigSupplierF0 extends Lambda implements Function0 {
    public static final ConfigSupplierF0 INSTANCE = new ConfigSupplierF0();

    public ConfigSupplierF0() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-241691027541247L);
    }
}
