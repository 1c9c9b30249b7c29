package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Back from a picture-in-picture sub-menu (codec, placement, size): shows the player menu again.
 */
public final class CodecSelectAction extends Lambda implements Function0 {
    public final PlayerNavigator navigator;

    public CodecSelectAction(PlayerNavigator navigator) {
        super(0);
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.navigator.showMenu();
        return Unit.INSTANCE;
    }
}
