package app.actions4;

import strings.LookupStrings;

/**
 * k returns one fixed string from LookupStrings.
 */
public final class ConfigSupplierI extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierI INSTANCE = new ConfigSupplierI();

    public ConfigSupplierI() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-239779767094527L);
    }
}
