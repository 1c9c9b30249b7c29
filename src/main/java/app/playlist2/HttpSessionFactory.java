/*
 * Creates a new HttpSession from one looked-up string for main item 16. HttpSessionFactory2, 3 and
 * 4 do the same for items 18, 22 and 23.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.HttpSession;
import strings.LookupStrings;

public final class HttpSessionFactory extends Lambda implements Function1 {
    public static final HttpSessionFactory INSTANCE = new HttpSessionFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-124945226501375L);
        return new HttpSession(LookupStrings.get(-120517115219199L));
    }

    public HttpSessionFactory() {
        super(1);
    }
}
