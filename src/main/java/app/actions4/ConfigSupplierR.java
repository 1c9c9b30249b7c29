package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig30; k returns one fixed string.
 */
public final class ConfigSupplierR extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierR INSTANCE = new ConfigSupplierR();

    public ConfigSupplierR() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-240162019183871L);
    }
}
