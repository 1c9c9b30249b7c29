package settings;

import lambdas.LambdaBase;
import pa.a_2;
import pa.l_2;

/**
 * Binding for the double-tap center-left cell; it yields the same player actions as every other
 * zone binding.
 */
public final class DefaultBindingC extends LambdaBase implements l_2 {
    public static final DefaultBindingC INSTANCE = new DefaultBindingC();

    public DefaultBindingC() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        a_2 function0 = ActionMenus.pendingActions;
        return ActionMenus.getPlayerActions(actionContext);
    }
}
