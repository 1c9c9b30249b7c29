/*
 * One-argument function that ignores its input and creates a new UrlPlaylistSource at each call,
 * passing it ReleaseNotesUrlSupplier.instance along with null and flag arguments.
 */
package app.playlist2;

import app.iptv.provider.UrlPlaylistSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class RequestFactory extends Lambda implements Function1 {
    public static final RequestFactory instance = new RequestFactory();

    public RequestFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LookupStrings.get(-124468485131519L);
        return new UrlPlaylistSource(null, null, null, ReleaseNotesUrlSupplier.instance, 15);
    }
}
