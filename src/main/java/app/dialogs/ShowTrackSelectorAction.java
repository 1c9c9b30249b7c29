/*
 * Opens the track selector for the PlaybackState through Menus.showTrackSelector$default, leaving
 * its optional second argument null.
 */
package app.dialogs;

import playback.PlaybackState;
import app.actions4.Menus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowTrackSelectorAction extends Lambda implements Function1 {
    public static final ShowTrackSelectorAction INSTANCE = new ShowTrackSelectorAction();

    public ShowTrackSelectorAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Menus.showTrackSelector$default((PlaybackState) obj, null, 6);
        return Unit.INSTANCE;
    }
}
