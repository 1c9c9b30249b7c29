package app.iptv.provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Builds a portal provider's session on first use (PortalProvider.lazyData). */
public final class SessionFactory extends Lambda implements Function0 {
    public final PortalProvider provider;

    public SessionFactory(PortalProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return PortalProvider.createPortalConfig(this.provider);
    }
}
