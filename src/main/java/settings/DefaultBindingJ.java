package settings;

import lambdas.LambdaBase;
import pa.a_2;
import pa.l_2;

/**
 * Binding for the vertical-swipe right column; returns ActionMenus.getPlayerActions for the
 * ActionContext argument.
 */
public final class DefaultBindingJ extends LambdaBase implements l_2 {
    public static final DefaultBindingJ INSTANCE = new DefaultBindingJ();
    public DefaultBindingJ() {
        super(1);
    }
    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        a_2 function0 = ActionMenus.pendingActions;
        return ActionMenus.getPlayerActions(actionContext);
    }
}
