package app.iptv.provider;

/**
 * The source of the premium "vportal" type (playlist URLs given as "portal::..."), read as a URL
 * playlist. The type is premium-only; the sync leaves such special playlists out.
 */
public final class BasicProvider extends UrlPlaylistSource {

    public BasicProvider() {
        super(null, null, null, null, 31);
    }
}
