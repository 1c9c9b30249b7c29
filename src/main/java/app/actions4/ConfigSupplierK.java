package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig02; k returns one fixed string.
 */
public final class ConfigSupplierK extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierK INSTANCE = new ConfigSupplierK();

    public ConfigSupplierK() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-239852781538559L);
    }
}
