package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig29; k returns one fixed string.
 */
public final class ConfigSupplierQ extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierQ INSTANCE = new ConfigSupplierQ();

    public ConfigSupplierQ() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-240089004739839L);
    }
}
