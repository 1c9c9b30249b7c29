package app.playlist2;

import app.iptv.provider.StubSession;
import strings.LookupStrings;

/**
 * Factory for main item 27: each call returns a new StubSession built with a fixed string.
 */
public final class StubSessionFactory extends qa.h_2 implements pa.l_2 {
    public static final StubSessionFactory INSTANCE = new StubSessionFactory();

    @Override
    public final Object b(Object o) {
        Playlist.PlaylistItem item = (Playlist.PlaylistItem) o;
        LookupStrings.get(-125533637020927L);
        return new StubSession(LookupStrings.get(-125546521922815L), null, 62);
    }

    public StubSessionFactory() {
        super(1);
    }
}
