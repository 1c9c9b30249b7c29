/*
 * A one-argument function that ignores the playlist item it receives and returns a new VodProvider
 * each call, shared through the single INSTANCE.
 */
package app.playlist2;

import app.iptv.provider.VodProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DefaultItemFactory extends Lambda<Object> implements Function1<PlaylistManager.PlaylistItem, Object> {
    public static final DefaultItemFactory INSTANCE = new DefaultItemFactory();

    public DefaultItemFactory() {
        super(1);
    }

    @Override
    public final Object invoke(PlaylistManager.PlaylistItem playlistItem) {
        return new VodProvider();
    }
}
