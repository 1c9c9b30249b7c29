/*
 * Wraps the PlaybackState in a new PlayerNavigator and calls showMenu() on it; the navigator is
 * not kept after the call.
 */
package app.dialogs;

import playback.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowPlayerMenuAction extends Lambda implements Function1 {
    public static final ShowPlayerMenuAction INSTANCE = new ShowPlayerMenuAction();

    public ShowPlayerMenuAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        new PlayerNavigator((PlaybackState) obj).showMenu();
        return Unit.INSTANCE;
    }
}
