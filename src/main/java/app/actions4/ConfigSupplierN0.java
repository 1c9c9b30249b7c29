package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig17; k returns one fixed string.
 */
public final class ConfigSupplierN0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierN0 INSTANCE = new ConfigSupplierN0();

    public ConfigSupplierN0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-242219308518655L);
    }
}
