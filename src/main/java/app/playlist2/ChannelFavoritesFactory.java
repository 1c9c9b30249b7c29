package app.playlist2;

import app.iptv.provider.ChannelFavorites;
import strings.LookupStrings;

/**
 * Factory for main item 0: each call returns a new ChannelFavorites, and the item is only cast.
 */
public final class ChannelFavoritesFactory extends qa.h_2 implements pa.l_2 {
    public static final ChannelFavoritesFactory INSTANCE = new ChannelFavoritesFactory();

    @Override
    public final Object b(Object o) {
        Playlist.PlaylistItem item = (Playlist.PlaylistItem) o;
        LookupStrings.get(-124696118398207L);
        return new ChannelFavorites();
    }

    public ChannelFavoritesFactory() {
        super(1);
    }
}
