package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig38; k returns one fixed string.
 */
public final class ConfigSupplierG extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierG INSTANCE = new ConfigSupplierG();

    public ConfigSupplierG() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-239702457683199L);
    }
}
