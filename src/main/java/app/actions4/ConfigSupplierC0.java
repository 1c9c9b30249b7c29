package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig12; k returns one fixed string.
 */
public final class ConfigSupplierC0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierC0 INSTANCE = new ConfigSupplierC0();

    public ConfigSupplierC0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-241480574143743L);
    }
}
