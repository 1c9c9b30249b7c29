package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig18; k returns one fixed string.
 */
public final class ConfigSupplierK0 extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierK0 INSTANCE = new ConfigSupplierK0();

    public ConfigSupplierK0() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-241995970219263L);
    }
}
