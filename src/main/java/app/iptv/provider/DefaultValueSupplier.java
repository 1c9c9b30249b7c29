package app.iptv.provider;

import settings.Settings2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueSupplier extends Lambda<Settings2> implements Function0<Settings2> {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {
        super(0);
    }

    @Override
    public final Settings2 invoke() {
        return Settings2.getDefault();
    }
}
