/*
 * No fields besides INSTANCE, so repeated invokes give equal strings; reading through the
 * SupportSettings Lazy avoids repeating the lookup after the first read.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig01; invoke returns one fixed string.
 */
public final class ConfigSupplierJ extends Lambda implements Function0 {
    public static final ConfigSupplierJ INSTANCE = new ConfigSupplierJ();

    public ConfigSupplierJ() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-239835601669375L);
    }
}
