/*
 * No fields besides INSTANCE, so repeated invokes give equal strings; reading through the
 * SupportSettings Lazy avoids repeating the lookup after the first read.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig30; invoke returns one fixed string.
 */
public final class ConfigSupplierR extends Lambda implements Function0 {
    public static final ConfigSupplierR INSTANCE = new ConfigSupplierR();

    public ConfigSupplierR() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-240162019183871L);
    }
}
