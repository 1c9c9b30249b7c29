package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig10; k returns one fixed string.
 */
public final class ConfigSupplierE0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierE0 INSTANCE = new ConfigSupplierE0();

    public ConfigSupplierE0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-241596538260735L);
    }
}
