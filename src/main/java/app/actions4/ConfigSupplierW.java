/*
 * No fields besides INSTANCE, so repeated invokes give equal strings; reading through the
 * SupportSettings Lazy avoids repeating the lookup after the first read.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig33; invoke returns one fixed string.
 */
public final class ConfigSupplierW extends Lambda implements Function0 {
    public static final ConfigSupplierW INSTANCE = new ConfigSupplierW();

    public ConfigSupplierW() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-240557156175103L);
    }
}
