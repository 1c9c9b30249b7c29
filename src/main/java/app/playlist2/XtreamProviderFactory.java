package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.XtreamProvider;

/**
 * Ignores its argument and builds a new XtreamProvider on every call.
 */
public final class XtreamProviderFactory extends Lambda implements Function1 {
    public static final XtreamProviderFactory INSTANCE = new XtreamProviderFactory();

    public XtreamProviderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return new XtreamProvider(null, null, 63);
    }
}
