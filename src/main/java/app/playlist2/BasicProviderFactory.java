package app.playlist2;

import app.iptv.provider.BasicProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BasicProviderFactory extends Lambda<Object> implements Function1<PlaylistManager.PlaylistItem, Object> {
    public static final BasicProviderFactory INSTANCE = new BasicProviderFactory();

    public BasicProviderFactory() {
        super(1);
    }

    /**
     * Ignores the item. Every call makes a fresh BasicProvider with no arguments.
     */
    @Override
    public final Object invoke(PlaylistManager.PlaylistItem playlistItem) {
        return new BasicProvider();
    }
}
