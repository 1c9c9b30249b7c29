package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig01; k returns one fixed string.
 */
public final class ConfigSupplierJ extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierJ INSTANCE = new ConfigSupplierJ();

    public ConfigSupplierJ() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-239835601669375L);
    }
}
