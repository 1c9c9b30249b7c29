package app.playlist2;

import app.iptv.provider.PortalProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Ignores the playlist item and creates a new PortalProvider on every call.
 */
public final class PortalProviderFactory extends Lambda<Object> implements Function1<PlaylistManager.PlaylistItem, Object> {
    public static final PortalProviderFactory INSTANCE = new PortalProviderFactory();

    public PortalProviderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(PlaylistManager.PlaylistItem playlistItem) {
        return new PortalProvider(null, null, null, 63);
    }
}
