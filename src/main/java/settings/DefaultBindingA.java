package settings;

import lambdas.LambdaBase;
import pa.a_2;
import pa.l_2;

/**
 * Binding for the double-tap top-right cell; returns ActionMenus.getPlayerActions for the
 * ActionContext argument.
 */
public final class DefaultBindingA extends LambdaBase implements l_2 {
    public static final DefaultBindingA INSTANCE = new DefaultBindingA();

    public DefaultBindingA() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        a_2 function0 = ActionMenus.pendingActions;
        return ActionMenus.getPlayerActions(actionContext);
    }
}
