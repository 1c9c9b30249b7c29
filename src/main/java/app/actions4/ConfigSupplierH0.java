package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig06; k returns one fixed string.
 */
public final class ConfigSupplierH0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierH0 INSTANCE = new ConfigSupplierH0();

    public ConfigSupplierH0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-241832761462015L);
    }
}
