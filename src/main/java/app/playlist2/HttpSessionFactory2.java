/*
 * Creates a new HttpSession from its own looked-up string for main item 18. The playlist argument
 * is cast and then ignored, so any PlaylistItem works.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.HttpSession;
import strings.LookupStrings;

public final class HttpSessionFactory2 extends Lambda implements Function1 {
    public static final HttpSessionFactory2 INSTANCE = new HttpSessionFactory2();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-124970996305151L);
        return new HttpSession(LookupStrings.get(-124983881207039L));
    }

    public HttpSessionFactory2() {
        super(1);
    }
}
