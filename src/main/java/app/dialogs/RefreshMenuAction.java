package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


/**
 * Two-argument action that ignores its first argument, casts the second to PlayerNavigator and
 * calls refreshPlayback() on it.
 */
public final class RefreshMenuAction extends Lambda implements Function2 {
    public static final RefreshMenuAction INSTANCE = new RefreshMenuAction();

    public RefreshMenuAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PlayerNavigator) obj2).refreshPlayback();
        return Unit.INSTANCE;
    }
}
