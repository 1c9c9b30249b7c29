/*
 * Builds a new UrlPlaylistSource per call whose URL provider is a StreamUriBuilder over the given
 * playlist item. Main item 12 uses it, together with one category.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.UrlPlaylistSource;
import strings.LookupStrings;

public final class GuideProviderFactory extends Lambda implements Function1 {
    public static final GuideProviderFactory INSTANCE = new GuideProviderFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-124897981861119L);
        return new UrlPlaylistSource(null, null, null, new StreamUriBuilder(item), 15);
    }

    public GuideProviderFactory() {
        super(1);
    }
}
