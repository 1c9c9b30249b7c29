/*
 * Creates a new XtreamProvider from its own looked-up string, null and 62 for extra item 3, which
 * Sdk25StubCheck gates through mask 57292.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.XtreamProvider;
import strings.LookupStrings;

public final class StubSessionSdk25Factory extends Lambda implements Function1 {
    public static final StubSessionSdk25Factory INSTANCE = new StubSessionSdk25Factory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-127006810803455L);
        return new XtreamProvider(LookupStrings.get(-127019695705343L), null, 62);
    }

    public StubSessionSdk25Factory() {
        super(1);
    }
}
