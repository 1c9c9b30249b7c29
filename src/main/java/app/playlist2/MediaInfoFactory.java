package app.playlist2;

import app.iptv.provider.UrlPlaylistSource;

/**
 * Ignores its argument and builds a new UrlPlaylistSource on every call.
 */
public final class MediaInfoFactory extends qa.h_2 implements pa.l_2 {
    public static final MediaInfoFactory INSTANCE = new MediaInfoFactory();

    public MediaInfoFactory() {
        super(1);
    }

    @Override
    public final Object b(Object it) {
        return new UrlPlaylistSource(null, null, null, null, 31);
    }
}
