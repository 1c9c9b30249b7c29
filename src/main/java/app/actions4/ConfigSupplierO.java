package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig22; k returns one fixed string.
 */
public final class ConfigSupplierO extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierO INSTANCE = new ConfigSupplierO();

    public ConfigSupplierO() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-240003105393919L);
    }
}
