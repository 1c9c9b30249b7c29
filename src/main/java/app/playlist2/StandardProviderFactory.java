package app.playlist2;

import app.iptv.provider.StandardProvider;
import strings.LookupStrings;

/**
 * Factory for main item 10: each call returns a new StandardProvider, and the item is only cast.
 */
public final class StandardProviderFactory extends qa.h_2 implements pa.l_2 {
    public static final StandardProviderFactory INSTANCE = new StandardProviderFactory();

    @Override
    public final Object b(Object o) {
        Playlist.PlaylistItem item = (Playlist.PlaylistItem) o;
        LookupStrings.get(-124721888201983L);
        return new StandardProvider();
    }

    public StandardProviderFactory() {
        super(1);
    }
}
