package app.playlist2;

import app.iptv.provider.OpenProviderSource;
import strings.LookupStrings;

/**
 * Factory for main item 28: the playlist item is passed on to a new StubSource per call.
 */
public final class StubSourceFactory extends qa.h_2 implements pa.l_2 {
    public static final StubSourceFactory INSTANCE = new StubSourceFactory();

    @Override
    public final Object b(Object o) {
        Playlist.PlaylistItem item = (Playlist.PlaylistItem) o;
        LookupStrings.get(-125752680353023L);
        return new OpenProviderSource(null, null, null, new StubSource(item), 15);
    }

    public StubSourceFactory() {
        super(1);
    }
}
