package app.playlist2;

import app.iptv.provider.LiveStreamSource;
import strings.LookupStrings;

/**
 * Factory for main item 15: each call returns a new LiveStreamSource, and the item is only cast.
 */
public final class LiveStreamSourceFactory extends qa.h_2 implements pa.l_2 {
    public static final LiveStreamSourceFactory INSTANCE = new LiveStreamSourceFactory();

    @Override
    public final Object b(Object o) {
        Playlist.PlaylistItem item = (Playlist.PlaylistItem) o;
        LookupStrings.get(-124932341599487L);
        return new LiveStreamSource();
    }

    public LiveStreamSourceFactory() {
        super(1);
    }
}
