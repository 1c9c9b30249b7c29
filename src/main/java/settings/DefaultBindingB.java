package settings;

import lambdas.LambdaBase;
import pa.a_2;
import pa.l_2;

/**
 * Binding for the horizontal-swipe center row; a non-ActionContext argument fails the cast with
 * ClassCastException.
 */
public final class DefaultBindingB extends LambdaBase implements l_2 {
    public static final DefaultBindingB INSTANCE = new DefaultBindingB();

    public DefaultBindingB() {
        super(1);
    }

    @Override 
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        a_2 function0 = ActionMenus.pendingActions;
        return ActionMenus.getPlayerActions(actionContext);
    }
}
