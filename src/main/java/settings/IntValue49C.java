package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Double-tap top-left cell; 49 groups it with the other double-tap cells, new per call.
 */
public final class IntValue49C extends LambdaBase implements l_2 {
    public static final IntValue49C INSTANCE = new IntValue49C();

    public IntValue49C() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(49);
    }
}
