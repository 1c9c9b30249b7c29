package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig11; k returns one fixed string.
 */
public final class ConfigSupplierM0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierM0 INSTANCE = new ConfigSupplierM0();

    public ConfigSupplierM0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-242159178976511L);
    }
}
