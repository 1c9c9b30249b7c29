package app.playlist2;

import app.iptv.provider.CatalogInfo;
import strings.LookupStrings;

/**
 * Factory for main item 11: each call returns a new CatalogInfo with a fixed name.
 */
public final class CatalogInfoFactory extends qa.h_2 implements pa.l_2 {
    public static final CatalogInfoFactory INSTANCE = new CatalogInfoFactory();

    @Override
    public final Object b(Object o) {
        Playlist.PlaylistItem item = (Playlist.PlaylistItem) o;
        LookupStrings.get(-124734773103871L);
        return new CatalogInfo(LookupStrings.get(-124747658005759L), null, null, 62);
    }

    public CatalogInfoFactory() {
        super(1);
    }
}
