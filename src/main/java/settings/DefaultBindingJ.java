/*
 * Kotlin one-argument function that returns ActionMenus.getPlayerActions for an ActionContext;
 * PlayerSettingsScreen binds it to the vertical-swipe posCenterRightSettingB row.
 */
package settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultBindingJ extends Lambda implements Function1 {
    public static final DefaultBindingJ INSTANCE = new DefaultBindingJ();
    public DefaultBindingJ() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        Function0 function0 = ActionMenus.pendingActions;
        // A non-ActionContext argument throws ClassCastException at the cast before this line
        // runs.
        return ActionMenus.getPlayerActions(actionContext);
    }
}
