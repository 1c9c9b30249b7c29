/*
 * Returns a fresh SimpleProvider for main item 17 on each call. The playlist item is only cast, so
 * a wrong argument type throws ClassCastException.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.SimpleProvider;
import strings.LookupStrings;

public final class SimpleProviderFactory extends Lambda implements Function1 {
    public static final SimpleProviderFactory INSTANCE = new SimpleProviderFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-124958111403263L);
        return new SimpleProvider();
    }

    public SimpleProviderFactory() {
        super(1);
    }
}
