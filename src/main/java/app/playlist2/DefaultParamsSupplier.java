package app.playlist2;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The default parameters of a SettingItem that asks for them: none.
 */
public final class DefaultParamsSupplier extends Lambda<Map<String, String>> implements Function0<Map<String, String>> {
    public static final DefaultParamsSupplier INSTANCE = new DefaultParamsSupplier();

    public DefaultParamsSupplier() {
        super(0);
    }

    @Override
    public final Map<String, String> invoke() {
        return MapsKt.emptyMap();
    }
}
