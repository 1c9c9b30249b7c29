/*
 * Wraps the PlaybackState in a new PlayerNavigator and calls setPipMode(true) on it; the navigator
 * is not kept after the call.
 */
package app.dialogs;

import playback.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowPipMenuAction extends Lambda implements Function1 {
    public static final ShowPipMenuAction INSTANCE = new ShowPipMenuAction();

    public ShowPipMenuAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        new PlayerNavigator((PlaybackState) obj).setPipMode(true);
        return Unit.INSTANCE;
    }
}
