package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig28; k returns one fixed string.
 */
public final class ConfigSupplierZ extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierZ INSTANCE = new ConfigSupplierZ();

    public ConfigSupplierZ() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-240810559245567L);
    }
}
