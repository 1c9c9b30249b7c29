package settings;

import lambdas.LambdaBase;
import pa.l_2;

/**
 * Screen check: true only when the context is active and ActionMenus.Defaults.enabled is set.
 */
public final class PipEnabledCheck extends LambdaBase implements l_2 {
    public static final PipEnabledCheck INSTANCE = new PipEnabledCheck();

    public PipEnabledCheck() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return Boolean.valueOf(actionContext.active && ActionMenus.Defaults.enabled);
    }
}
