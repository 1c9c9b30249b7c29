/*
 * Lambda that redraws the player screen by calling PlayerScreen.display with all four optional
 * arguments null and the constant 31.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshTask extends Lambda implements Function0 {
    public final PlayerScreen screen;

    @Override
    public final Object invoke() {
        PlayerScreen.display(screen, null, null, null, null, 31);
        return Unit.INSTANCE;
    }

    public RefreshTask(PlayerScreen screen) {
        super(0);
        this.screen = screen;
    }
}
