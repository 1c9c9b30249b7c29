/*
 * Creates a new LocalHlsStream from a looked-up string for main item 30. The playlist item passes
 * only through a cast, so a wrong type throws ClassCastException.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.LocalHlsStream;
import strings.LookupStrings;

public final class LocalHlsStreamFactory extends Lambda implements Function1 {
    public static final LocalHlsStreamFactory INSTANCE = new LocalHlsStreamFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-125933068979455L);
        return new LocalHlsStream(LookupStrings.get(-125945953881343L));
    }

    public LocalHlsStreamFactory() {
        super(1);
    }
}
