package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig25; k returns one fixed string.
 */
public final class ConfigSupplierU extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierU INSTANCE = new ConfigSupplierU();

    public ConfigSupplierU() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-240350997744895L);
    }
}
