/*
 * Kotlin one-argument function that returns ActionMenus.getPlayerActions for the given
 * ActionContext; PlayerSettingsScreen binds it to posCenterLeftSetting.
 */
package settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultBindingC extends Lambda implements Function1 {
    public static final DefaultBindingC INSTANCE = new DefaultBindingC();

    public DefaultBindingC() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        Function0 function0 = ActionMenus.pendingActions;
        // The cast above throws ClassCastException for any argument that is not an ActionContext.
        return ActionMenus.getPlayerActions(actionContext);
    }
}
