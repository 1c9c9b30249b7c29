package app.playlist2;

import app.iptv.provider.CatalogInfo;
import strings.LookupStrings;

/**
 * Factory for extra item 1: each call returns a new CatalogInfo, with the item used only for the
 * cast.
 */
public final class CatalogInfoSdk24Factory extends qa.h_2 implements pa.l_2 {
    public static final CatalogInfoSdk24Factory INSTANCE = new CatalogInfoSdk24Factory();

    @Override
    public final Object b(Object o) {
        Playlist.PlaylistItem item = (Playlist.PlaylistItem) o;
        LookupStrings.get(-126912321522943L);
        return new CatalogInfo(LookupStrings.get(-126925206424831L), null, null, 62);
    }

    public CatalogInfoSdk24Factory() {
        super(1);
    }
}
