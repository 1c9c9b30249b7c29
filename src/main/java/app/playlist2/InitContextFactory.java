/*
 * Creates a new InitContext from a looked-up string for main item 5. InitContextFactory2 builds
 * the same type with another string for main item 25.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.InitContext;
import strings.LookupStrings;

public final class InitContextFactory extends Lambda implements Function1 {
    public static final InitContextFactory INSTANCE = new InitContextFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126667508387071L);
        return new InitContext(LookupStrings.get(-126680393288959L));
    }

    public InitContextFactory() {
        super(1);
    }
}
