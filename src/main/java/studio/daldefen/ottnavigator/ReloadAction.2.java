package studio.daldefen.ottnavigator;

import fa.Unit;

import pa.Function0;

import qa.Lambda;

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
