/*
 * Restarts playback of the current channel and bookmark through PlayerActivity.playChannelDefaults
 * when the mode is 1. The show argument is passed as null.
 */
package app.dialogs;

import playback.PlaybackState;
import studio.daldefen.ottnavigator.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowPlaybackModeAction extends Lambda implements Function1 {
    public static final ShowPlaybackModeAction INSTANCE = new ShowPlaybackModeAction();

    public ShowPlaybackModeAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        // Any mode other than 1 leaves playback untouched, and the action only returns Unit.
        if (playbackState.mode == 1) {
            PlayerActivity.playChannelDefaults(playbackState.activity, 0, null, playbackState.channel, playbackState.bookmark, 0, 0L, false, 112);
        }
        return Unit.INSTANCE;
    }
}
