package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig33; k returns one fixed string.
 */
public final class ConfigSupplierW extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierW INSTANCE = new ConfigSupplierW();

    public ConfigSupplierW() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-240557156175103L);
    }
}
