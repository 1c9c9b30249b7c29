/*
 * Creates a new PortalProvider wired to the shared PlaylistLoader and StreamUrlRewriter instances.
 * SettingItem.Registry.createSimpleItem attaches it, so main item 26 and extra item 2 both use it.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.PortalProvider;
import strings.LookupStrings;

public final class CatalogInfoLoaderFactory extends Lambda implements Function1 {
    public static final CatalogInfoLoaderFactory INSTANCE = new CatalogInfoLoaderFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-127436307533055L);
        // Uses the same constructor as CatalogInfoFactory, but fills both collaborators and passes
        // 40 as the last argument.
        return new PortalProvider(LookupStrings.get(-127449192434943L), PlaylistLoader.INSTANCE,
                StreamUrlRewriter.INSTANCE, 40);
    }

    public CatalogInfoLoaderFactory() {
        super(1);
    }
}
