package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig32; k returns one fixed string.
 */
public final class ConfigSupplierV extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierV INSTANCE = new ConfigSupplierV();

    public ConfigSupplierV() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-240424012188927L);
    }
}
