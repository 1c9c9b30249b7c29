/*
 * Wraps SettingItem.registry.byName() as a zero-argument Kotlin function, so
 * PlaylistManager.loadFromPrefs can build it lazily as its fallback provider map.
 */
package app.playlist2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The shared instance is handed to LazyKt.lazy, so the registry map is built only when a type is
 * missing from the main provider table.
 */
public final class DefaultProviderSupplier extends Lambda implements Function0 {
    public static final DefaultProviderSupplier instance = new DefaultProviderSupplier();

    public DefaultProviderSupplier() {
        super(0);
    }

    @Override
    public final java.lang.Object invoke() {
        return SettingItem.registry.byName();
    }
}
