/*
 * Shows a ScreenState for the PlaybackState on its activity. The ScreenState is built with 0 as
 * its second argument and null in the two following slots.
 */
package app.dialogs;

import playback.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowAudioSheetAction extends Lambda implements Function1 {
    public static final ShowAudioSheetAction INSTANCE = new ShowAudioSheetAction();

    public ShowAudioSheetAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        new ScreenState(playbackState, 0, null, null, 30).show(playbackState.activity);
        return Unit.INSTANCE;
    }
}
