package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig16; k returns one fixed string.
 */
public final class ConfigSupplierF0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierF0 INSTANCE = new ConfigSupplierF0();

    public ConfigSupplierF0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-241691027541247L);
    }
}
