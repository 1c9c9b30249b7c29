package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig19; k returns one fixed string.
 */
public final class ConfigSupplierO0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierO0 INSTANCE = new ConfigSupplierO0();

    public ConfigSupplierO0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-242300912897279L);
    }
}
