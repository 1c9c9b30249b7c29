/*
 * Predicate over a PlaybackState that is true only when playlists are enabled, a playlist stream
 * is active and the state has streams.
 */
package app.dialogs;

import playback.PlaybackState;
import app.playlist2.PlaylistManager;
import settings.ActionMenus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HasPlaylistCheck extends Lambda implements Function1 {
    public static final HasPlaylistCheck INSTANCE = new HasPlaylistCheck();

    public HasPlaylistCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        PlaybackState playbackState = (PlaybackState) obj;
        // The checks run in order and short-circuit: playlistEnabled, then anyStreamActive(), then
        // a non-empty streams list.
        if (!ActionMenus.Defaults.playlistEnabled || !PlaylistManager.anyStreamActive() || !(!playbackState.streams.isEmpty())) {
            z = false;
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
