package settings;

import lambdas.LambdaBase;
import pa.a_2;
import pa.l_2;

/**
 * Binding for the vertical-swipe center column; a non-ActionContext argument fails the cast with
 * ClassCastException.
 */
public final class DefaultBindingH extends LambdaBase implements l_2 {
    public static final DefaultBindingH INSTANCE = new DefaultBindingH();

    public DefaultBindingH() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        a_2 function0 = ActionMenus.pendingActions;
        return ActionMenus.getPlayerActions(actionContext);
    }
}
