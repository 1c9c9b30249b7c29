/*
 * Returns a fresh DirectProvider for main item 1 on every call. The incoming playlist item is cast
 * and otherwise not read, so a wrong type throws.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.DirectProvider;
import strings.LookupStrings;

public final class DirectProviderFactory extends Lambda implements Function1 {
    public static final DirectProviderFactory INSTANCE = new DirectProviderFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-125044010749183L);
        return new DirectProvider();
    }

    public DirectProviderFactory() {
        super(1);
    }
}
