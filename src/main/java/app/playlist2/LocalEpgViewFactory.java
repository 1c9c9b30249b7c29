/*
 * Returns a fresh LocalEpgView for main item 8 on each call. The playlist item is cast and
 * otherwise unused, so the shared INSTANCE keeps no state.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.LocalEpgView;
import strings.LookupStrings;

public final class LocalEpgViewFactory extends Lambda implements Function1 {
    public static final LocalEpgViewFactory INSTANCE = new LocalEpgViewFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126899436621055L);
        return new LocalEpgView();
    }

    public LocalEpgViewFactory() {
        super(1);
    }
}
