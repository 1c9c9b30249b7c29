/*
 * A one-argument function, reached through INSTANCE, that ignores its playlist item and returns a
 * new PortalProvider built with three null arguments and the mask 63.
 */
package app.playlist2;

import app.iptv.provider.PortalProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FallbackSettingsFactory extends Lambda<Object> implements Function1<PlaylistManager.PlaylistItem, Object> {
    public static final FallbackSettingsFactory INSTANCE = new FallbackSettingsFactory();

    public FallbackSettingsFactory() {
        super(1);
    }

    @Override
    public final Object invoke(PlaylistManager.PlaylistItem playlistItem) {
        return new PortalProvider(null, null, null, 63);
    }
}
