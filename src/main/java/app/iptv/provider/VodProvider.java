package app.iptv.provider;

import java.util.ArrayList;
import java.util.List;

import app.catalog.Channel;

/**
 * A VOD-only source: the playlist URL serves a movie/series catalog (any format FormatDetector
 * knows); it has no live channels.
 */
public final class VodProvider extends UrlPlaylistSource {

    public VodProvider() {
        super(null, null, null, null, 31);
        this.hasVod = true;
    }

    @Override
    public final List<Channel> getChannels() {
        return new ArrayList<>();
    }
}
