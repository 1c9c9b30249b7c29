/*
 * Creates a new InitContext from its own looked-up string for main item 25. It mirrors
 * InitContextFactory, which serves main item 5 with a different string.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.InitContext;
import strings.LookupStrings;

public final class InitContextFactory2 extends Lambda implements Function1 {
    public static final InitContextFactory2 INSTANCE = new InitContextFactory2();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-125477802446079L);
        return new InitContext(LookupStrings.get(-125490687347967L));
    }

    public InitContextFactory2() {
        super(1);
    }
}
