/*
 * SupportSettings.supportEmail wraps INSTANCE in a Lazy, so this lookup runs on the first getValue
 * and later reads reuse the same cached string.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke returns one fixed string from LookupStrings.
 */
public final class ConfigSupplierI extends Lambda implements Function0 {
    public static final ConfigSupplierI INSTANCE = new ConfigSupplierI();

    public ConfigSupplierI() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-239779767094527L);
    }
}
