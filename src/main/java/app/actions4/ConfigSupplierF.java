package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig04; k returns one fixed string.
 */
public final class ConfigSupplierF extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierF INSTANCE = new ConfigSupplierF();

    public ConfigSupplierF() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-239629443239167L);
    }
}
