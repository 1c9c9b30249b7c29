/*
 * A one-argument function, shared through INSTANCE, that ignores its playlist item and returns a
 * new FallbackProvider constructed with the argument 0 on each call.
 */
package app.playlist2;

import app.iptv.provider.FallbackProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ZeroValueFactory extends Lambda<Object> implements Function1<PlaylistManager.PlaylistItem, Object> {
    public static final ZeroValueFactory INSTANCE = new ZeroValueFactory();

    public ZeroValueFactory() {
        super(1);
    }

    @Override
    public final Object invoke(PlaylistManager.PlaylistItem playlistItem) {
        return new FallbackProvider(0);
    }
}
