package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig35; k returns one fixed string.
 */
public final class ConfigSupplierC extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierC INSTANCE = new ConfigSupplierC();

    public ConfigSupplierC() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-239397515005183L);
    }
}
