/*
 * Creates a new HttpSession from its own looked-up string for main item 22. The playlist argument
 * is cast and then ignored, so any PlaylistItem works.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.HttpSession;
import strings.LookupStrings;

public final class HttpSessionFactory3 extends Lambda implements Function1 {
    public static final HttpSessionFactory3 INSTANCE = new HttpSessionFactory3();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-125082665454847L);
        return new HttpSession(LookupStrings.get(-125095550356735L));
    }

    public HttpSessionFactory3() {
        super(1);
    }
}
