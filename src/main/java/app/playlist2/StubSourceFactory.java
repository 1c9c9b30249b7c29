/*
 * Builds a new UrlPlaylistSource per call around a ReleaseUriSupplier for the given playlist item.
 * Main item 28 uses it, and VastSourceFactory builds the identical object.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.UrlPlaylistSource;
import strings.LookupStrings;

public final class StubSourceFactory extends Lambda implements Function1 {
    public static final StubSourceFactory INSTANCE = new StubSourceFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-125752680353023L);
        return new UrlPlaylistSource(null, null, null, new ReleaseUriSupplier(item), 15);
    }

    public StubSourceFactory() {
        super(1);
    }
}
