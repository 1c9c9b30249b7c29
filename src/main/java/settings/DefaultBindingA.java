/*
 * Kotlin one-argument function that maps an ActionContext to ActionMenus.getPlayerActions;
 * zoneItem and the top-right double-tap row in PlayerSettingsScreen both use it.
 */
package settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultBindingA extends Lambda implements Function1 {
    public static final DefaultBindingA INSTANCE = new DefaultBindingA();

    public DefaultBindingA() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        Function0 function0 = ActionMenus.pendingActions;
        // A non-ActionContext argument fails the cast with ClassCastException before this call;
        // null passes the cast and reaches getPlayerActions.
        return ActionMenus.getPlayerActions(actionContext);
    }
}
