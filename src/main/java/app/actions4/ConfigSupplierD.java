package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig36; k returns one fixed string.
 */
public final class ConfigSupplierD extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierD INSTANCE = new ConfigSupplierD();

    public ConfigSupplierD() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-239517774089471L);
    }
}
