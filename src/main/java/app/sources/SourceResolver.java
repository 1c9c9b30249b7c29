package app.sources;

import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import app.solravio.VodItem;

/**
 * The stream source a VOD item's sourceId names.
 */
public final class SourceResolver {
    private SourceResolver() {
    }

    public static ProviderBase resolve(VodItem item) {
        return PlaylistManager.findStreamFor(item);
    }
}
