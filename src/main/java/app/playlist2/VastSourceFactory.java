package app.playlist2;

import app.iptv.provider.OpenProviderSource;
import strings.LookupStrings;

/**
 * Factory for main item 32: the playlist item is passed on to a new VastSource per call.
 */
public final class VastSourceFactory extends qa.h_2 implements pa.l_2 {
    public static final VastSourceFactory INSTANCE = new VastSourceFactory();

    @Override
    public final Object b(Object o) {
        Playlist.PlaylistItem item = (Playlist.PlaylistItem) o;
        LookupStrings.get(-126156407278847L);
        return new OpenProviderSource(null, null, null, new VastSource(item), 15);
    }

    public VastSourceFactory() {
        super(1);
    }
}
