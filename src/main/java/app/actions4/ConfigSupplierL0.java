package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig14; k returns one fixed string.
 */
public final class ConfigSupplierL0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierL0 INSTANCE = new ConfigSupplierL0();

    public ConfigSupplierL0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-242090459499775L);
    }
}
