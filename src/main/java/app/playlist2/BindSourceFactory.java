/*
 * Builds a new UrlPlaylistSource per call around a StreamUrlProvider for the given playlist item.
 * Main item 29, the one kept with four keys and four aliases, uses it.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.UrlPlaylistSource;
import strings.LookupStrings;

public final class BindSourceFactory extends Lambda implements Function1 {
    public static final BindSourceFactory INSTANCE = new BindSourceFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-125911594142975L);
        // Unlike the other URL sources here, it passes Integer 2 first and 14 last, not null and
        // 15.
        return new UrlPlaylistSource(Integer.valueOf(2), null, null, new StreamUrlProvider(item), 14);
    }

    public BindSourceFactory() {
        super(1);
    }
}
