package app.playlist2;

import app.iptv.provider.XtreamProvider;

/**
 * Ignores its argument and builds a new XtreamProvider on every call.
 */
public final class DefaultSettingsFactory2 extends qa.h_2 implements pa.l_2 {
    public static final DefaultSettingsFactory2 INSTANCE = new DefaultSettingsFactory2();

    public DefaultSettingsFactory2() {
        super(1);
    }

    @Override
    public final Object b(Object it) {
        return new XtreamProvider(null, null, 63);
    }
}
