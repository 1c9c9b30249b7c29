/*
 * Shows a ScreenState on the playback's activity, built with 5 as its second argument and the
 * current channel passed along as the fourth.
 */
package app.dialogs;

import playback.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowSubtitleSheetAction extends Lambda implements Function1 {
    public static final ShowSubtitleSheetAction INSTANCE = new ShowSubtitleSheetAction();

    public ShowSubtitleSheetAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        new ScreenState(playbackState, 5, null, playbackState.channel, 12).show(playbackState.activity);
        return Unit.INSTANCE;
    }
}
