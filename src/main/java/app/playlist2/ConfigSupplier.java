/*
 * No-argument function that returns whatever SettingItem.registry.byName() yields at each call, so
 * every result reflects the registry at that moment.
 */
package app.playlist2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigSupplier extends Lambda implements Function0 {
    public static final ConfigSupplier instance = new ConfigSupplier();

    public ConfigSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SettingItem.registry.byName();
    }
}
