/*
 * Creates a new XtreamProvider from a looked-up string, null and 62 for main item 27.
 * StubSessionSdk25Factory builds the same type for extra item 3.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.XtreamProvider;
import strings.LookupStrings;

public final class StubSessionFactory extends Lambda implements Function1 {
    public static final StubSessionFactory INSTANCE = new StubSessionFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-125533637020927L);
        return new XtreamProvider(LookupStrings.get(-125546521922815L), null, 62);
    }

    public StubSessionFactory() {
        super(1);
    }
}
