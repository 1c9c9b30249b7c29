/*
 * Action that calls checkAccess on the PlaybackState with ChannelFlags.PLAYER_MENU and returns
 * Unit. What follows a passed or failed check is decided inside checkAccess.
 */
package app.dialogs;

import playback.PlaybackState;
import settings.ChannelFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function1 {
    public static final ShowDialogAction INSTANCE = new ShowDialogAction();

    public ShowDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        playbackState.checkAccess(ChannelFlags.PLAYER_MENU);
        return Unit.INSTANCE;
    }
}
