package app.playlist2;

import app.iptv.provider.PortalProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Ignores the playlist item and creates a new PortalProvider on every call.
 */
public final class DefaultSettingsFactory3 extends Lambda<Object> implements Function1<PlaylistManager.PlaylistItem, Object> {
    public static final DefaultSettingsFactory3 INSTANCE = new DefaultSettingsFactory3();

    public DefaultSettingsFactory3() {
        super(1);
    }

    @Override
    public final Object invoke(PlaylistManager.PlaylistItem playlistItem) {
        return new PortalProvider(null, null, null, 63);
    }
}
