package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.iptv.provider.UrlPlaylistSource;

/**
 * The factory a SettingItem gets when none is given: a plain playlist source for the item.
 */
public final class DefaultProviderFactory extends Lambda<ProviderBase> implements Function1<PlaylistManager.PlaylistItem, ProviderBase> {
    public static final DefaultProviderFactory INSTANCE = new DefaultProviderFactory();

    public DefaultProviderFactory() {
        super(1);
    }

    @Override
    public final ProviderBase invoke(PlaylistManager.PlaylistItem item) {
        return new UrlPlaylistSource(null, null, null, null, 15);
    }
}
