package studio.daldefen.ottnavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Calls screen.reload(true, false) on each invoke, and holds the screen for as long as the action
 * exists.
 */
public final class ReloadAction extends Lambda implements Function0 {
    public final HostScreen screen;

    @Override
    public final Object invoke() {
        screen.reload(true, false);
        return Unit.INSTANCE;
    }

    public ReloadAction(HostScreen screen) {
        super(0);
        this.screen = screen;
    }
}
