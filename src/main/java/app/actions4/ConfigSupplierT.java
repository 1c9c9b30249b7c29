package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig26; k returns one fixed string.
 */
public final class ConfigSupplierT extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierT INSTANCE = new ConfigSupplierT();

    public ConfigSupplierT() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-240312343039231L);
    }
}
