/*
 * Kotlin one-argument function that yields ActionMenus.getPlayerActions for its ActionContext;
 * PlayerSettingsScreen binds it to the horizontal-swipe posCenterBottomSettingB row.
 */
package settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultBindingD extends Lambda implements Function1 {
    public static final DefaultBindingD INSTANCE = new DefaultBindingD();

    public DefaultBindingD() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        Function0 function0 = ActionMenus.pendingActions;
        // Behaves the same as the other DefaultBinding classes, so rows can swap bindings without
        // changing the options offered.
        return ActionMenus.getPlayerActions(actionContext);
    }
}
