package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig31; k returns one fixed string.
 */
public final class ConfigSupplierS extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierS INSTANCE = new ConfigSupplierS();

    public ConfigSupplierS() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-240243623562495L);
    }
}
