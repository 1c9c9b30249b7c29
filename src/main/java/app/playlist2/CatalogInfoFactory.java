/*
 * Creates a new PortalProvider for main item 11 from a looked-up string, two nulls and 62. The
 * playlist item plays no part beyond its cast.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.PortalProvider;
import strings.LookupStrings;

public final class CatalogInfoFactory extends Lambda implements Function1 {
    public static final CatalogInfoFactory INSTANCE = new CatalogInfoFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-124734773103871L);
        return new PortalProvider(LookupStrings.get(-124747658005759L), null, null, 62);
    }

    public CatalogInfoFactory() {
        super(1);
    }
}
