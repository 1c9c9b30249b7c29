package appstate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.actions4.BitmapCache;
import studio.daldefen.ottnavigator.App2;

/**
 * Shows the notice of a session state (code 0) to the user.
 */
public final class StateAction extends Lambda<Unit> implements Function0<Unit> {
    public final StateValue value;

    public StateAction(StateValue value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Unit invoke() {
        String message = value.data.message;
        if (message != null) {
            BitmapCache.showToast(App2.AppContextHolder.get(), message, null);
        }
        return Unit.INSTANCE;
    }
}
