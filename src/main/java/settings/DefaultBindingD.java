package settings;

import lambdas.LambdaBase;
import pa.a_2;
import pa.l_2;

/**
 * Binding for the horizontal-swipe bottom row; returns ActionMenus.getPlayerActions for the
 * ActionContext argument.
 */
public final class DefaultBindingD extends LambdaBase implements l_2 {
    public static final DefaultBindingD INSTANCE = new DefaultBindingD();

    public DefaultBindingD() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        a_2 function0 = ActionMenus.pendingActions;
        return ActionMenus.getPlayerActions(actionContext);
    }
}
