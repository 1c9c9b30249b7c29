package app.playlist2;

import app.iptv.provider.HttpSession;
import strings.LookupStrings;

/**
 * Factory for main item 23: each call returns a new HttpSession built with a fixed string.
 */
public final class HttpSessionFactory4 extends qa.h_2 implements pa.l_2 {
    public static final HttpSessionFactory4 INSTANCE = new HttpSessionFactory4();

    @Override
    public final Object b(Object o) {
        Playlist.PlaylistItem item = (Playlist.PlaylistItem) o;
        LookupStrings.get(-125168564800767L);
        return new HttpSession(LookupStrings.get(-125181449702655L));
    }

    public HttpSessionFactory4() {
        super(1);
    }
}
