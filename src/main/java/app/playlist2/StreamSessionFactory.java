/*
 * Returns a fresh StreamSession for main item 20 on each call. The playlist item is only cast, so
 * a wrong argument type throws ClassCastException.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.StreamSession;
import strings.LookupStrings;

public final class StreamSessionFactory extends Lambda implements Function1 {
    public static final StreamSessionFactory INSTANCE = new StreamSessionFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-125069780552959L);
        return new StreamSession();
    }

    public StreamSessionFactory() {
        super(1);
    }
}
