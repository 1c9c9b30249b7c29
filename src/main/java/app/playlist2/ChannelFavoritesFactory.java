/*
 * Returns a fresh ChannelFavorites for main item 0 of SettingItem.Registry on each call, so the
 * shared INSTANCE carries no state from one playlist item to the next.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.ChannelFavorites;
import strings.LookupStrings;

public final class ChannelFavoritesFactory extends Lambda implements Function1 {
    public static final ChannelFavoritesFactory INSTANCE = new ChannelFavoritesFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-124696118398207L);
        return new ChannelFavorites();
    }

    public ChannelFavoritesFactory() {
        super(1);
    }
}
