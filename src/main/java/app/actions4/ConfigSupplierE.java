package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig05; k returns one fixed string.
 */
public final class ConfigSupplierE extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierE INSTANCE = new ConfigSupplierE();

    public ConfigSupplierE() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-239582198598911L);
    }
}
