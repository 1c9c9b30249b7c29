/*
 * Returns a fresh LiveStreamSource for main item 15 on each call. The playlist item is cast and
 * otherwise unused, so the shared INSTANCE keeps no state.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.LiveStreamSource;
import strings.LookupStrings;

public final class LiveStreamSourceFactory extends Lambda implements Function1 {
    public static final LiveStreamSourceFactory INSTANCE = new LiveStreamSourceFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-124932341599487L);
        return new LiveStreamSource();
    }

    public LiveStreamSourceFactory() {
        super(1);
    }
}
