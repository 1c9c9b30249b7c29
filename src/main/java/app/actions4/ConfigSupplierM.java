package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig23; k returns one fixed string.
 */
public final class ConfigSupplierM extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierM INSTANCE = new ConfigSupplierM();

    public ConfigSupplierM() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-239951565786367L);
    }
}
