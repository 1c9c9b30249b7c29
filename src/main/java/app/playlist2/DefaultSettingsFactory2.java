package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.XtreamProvider;

/**
 * Ignores its argument and builds a new XtreamProvider on every call.
 */
public final class DefaultSettingsFactory2 extends Lambda implements Function1 {
    public static final DefaultSettingsFactory2 INSTANCE = new DefaultSettingsFactory2();

    public DefaultSettingsFactory2() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return new XtreamProvider(null, null, 63);
    }
}
