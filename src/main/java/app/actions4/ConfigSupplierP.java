package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig21; k returns one fixed string.
 */
public final class ConfigSupplierP extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierP INSTANCE = new ConfigSupplierP();

    public ConfigSupplierP() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-240041760099583L);
    }
}
