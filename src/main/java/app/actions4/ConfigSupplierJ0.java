package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig13; k returns one fixed string.
 */
public final class ConfigSupplierJ0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierJ0 INSTANCE = new ConfigSupplierJ0();

    public ConfigSupplierJ0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-241948725579007L);
    }
}
