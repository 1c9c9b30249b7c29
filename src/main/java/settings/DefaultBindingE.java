/*
 * Kotlin one-argument function whose INSTANCE returns ActionMenus.getPlayerActions for an
 * ActionContext; PlayerSettingsScreen binds it to posCenterCenterSetting.
 */
package settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultBindingE extends Lambda implements Function1 {
    public static final DefaultBindingE INSTANCE = new DefaultBindingE();

    public DefaultBindingE() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        Function0 function0 = ActionMenus.pendingActions;
        // The argument is cast and then passed straight to getPlayerActions; nothing else in
        // invoke uses it.
        return ActionMenus.getPlayerActions(actionContext);
    }
}
