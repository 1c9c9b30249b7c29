package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig09; k returns one fixed string.
 */
public final class ConfigSupplierD0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierD0 INSTANCE = new ConfigSupplierD0();

    public ConfigSupplierD0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-241523523816703L);
    }
}
