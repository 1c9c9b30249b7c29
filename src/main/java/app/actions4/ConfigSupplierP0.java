package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig15; k returns one fixed string.
 */
public final class ConfigSupplierP0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierP0 INSTANCE = new ConfigSupplierP0();

    public ConfigSupplierP0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-242356747472127L);
    }
}
