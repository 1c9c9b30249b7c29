/*
 * Predicate that ignores its argument and is true only when the playlistEnabled default is set and
 * PlaylistManager.anyStreamActive() returns true.
 */
package app.dialogs;

import app.playlist2.PlaylistManager;
import settings.ActionMenus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsCatchupSupportedCheck extends Lambda implements Function1 {
    public static final IsCatchupSupportedCheck INSTANCE = new IsCatchupSupportedCheck();

    public IsCatchupSupportedCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        // anyStreamActive() is called only when playlists are enabled; otherwise the result is
        // false straight away.
        if (ActionMenus.Defaults.playlistEnabled) {
            z = PlaylistManager.anyStreamActive();
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
