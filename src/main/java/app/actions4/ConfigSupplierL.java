package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig20; k returns one fixed string.
 */
public final class ConfigSupplierL extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierL INSTANCE = new ConfigSupplierL();

    public ConfigSupplierL() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-239887141276927L);
    }
}
