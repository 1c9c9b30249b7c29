package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig03; k returns one fixed string.
 */
public final class ConfigSupplierG0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierG0 INSTANCE = new ConfigSupplierG0();

    public ConfigSupplierG0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-241776926887167L);
    }
}
