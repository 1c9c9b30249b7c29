package app.playlist2;

import app.iptv.provider.BasicProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyStateFactory2 extends Lambda<Object> implements Function1<PlaylistManager.PlaylistItem, Object> {
    public static final EmptyStateFactory2 INSTANCE = new EmptyStateFactory2();

    public EmptyStateFactory2() {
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
