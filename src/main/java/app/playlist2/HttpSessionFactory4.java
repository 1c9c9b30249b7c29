/*
 * Creates a new HttpSession from its own looked-up string for main item 23. The playlist argument
 * is cast and then ignored, so any PlaylistItem works.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.HttpSession;
import strings.LookupStrings;

public final class HttpSessionFactory4 extends Lambda implements Function1 {
    public static final HttpSessionFactory4 INSTANCE = new HttpSessionFactory4();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-125168564800767L);
        return new HttpSession(LookupStrings.get(-125181449702655L));
    }

    public HttpSessionFactory4() {
        super(1);
    }
}
