/*
 * Builds a new UrlPlaylistSource per call around a ReleaseUriSupplier for the given playlist item.
 * Main item 32 uses it, and StubSourceFactory builds the identical object.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.UrlPlaylistSource;
import strings.LookupStrings;

public final class VastSourceFactory extends Lambda implements Function1 {
    public static final VastSourceFactory INSTANCE = new VastSourceFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126156407278847L);
        return new UrlPlaylistSource(null, null, null, new ReleaseUriSupplier(item), 15);
    }

    public VastSourceFactory() {
        super(1);
    }
}
