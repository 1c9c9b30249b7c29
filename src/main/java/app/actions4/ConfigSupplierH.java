package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig37; k returns one fixed string.
 */
public final class ConfigSupplierH extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierH INSTANCE = new ConfigSupplierH();

    public ConfigSupplierH() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-239745407356159L);
    }
}
