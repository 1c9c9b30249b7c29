package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig27, whose value CookieSessionSupplierX uses as its request base.
 */
public final class ConfigSupplierY extends qa.h_2 implements pa.a_2 {
    public static final ConfigSupplierY INSTANCE = new ConfigSupplierY();

    public ConfigSupplierY() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-240759019638015L);
    }
}
