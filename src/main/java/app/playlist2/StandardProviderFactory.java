/*
 * Returns a fresh StandardProvider for main item 10 on each call. The playlist item is only cast,
 * so a wrong argument type throws ClassCastException.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.StandardProvider;
import strings.LookupStrings;

public final class StandardProviderFactory extends Lambda implements Function1 {
    public static final StandardProviderFactory INSTANCE = new StandardProviderFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-124721888201983L);
        return new StandardProvider();
    }

    public StandardProviderFactory() {
        super(1);
    }
}
