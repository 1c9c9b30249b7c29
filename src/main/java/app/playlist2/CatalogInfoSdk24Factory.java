/*
 * Creates a new PortalProvider for extra item 1, which Sdk24CatalogCheck gates. Apart from the
 * looked-up string, it passes the same arguments as CatalogInfoFactory.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.PortalProvider;
import strings.LookupStrings;

public final class CatalogInfoSdk24Factory extends Lambda implements Function1 {
    public static final CatalogInfoSdk24Factory INSTANCE = new CatalogInfoSdk24Factory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126912321522943L);
        return new PortalProvider(LookupStrings.get(-126925206424831L), null, null, 62);
    }

    public CatalogInfoSdk24Factory() {
        super(1);
    }
}
