package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig24; k returns one fixed string.
 */
public final class ConfigSupplierN extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierN INSTANCE = new ConfigSupplierN();

    public ConfigSupplierN() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-239973040622847L);
    }
}
