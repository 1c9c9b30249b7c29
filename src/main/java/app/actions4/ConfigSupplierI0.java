package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig08; k returns one fixed string.
 */
public final class ConfigSupplierI0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierI0 INSTANCE = new ConfigSupplierI0();

    public ConfigSupplierI0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-241884301069567L);
    }
}
