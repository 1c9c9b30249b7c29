package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Double-tap center-bottom cell; every double-tap entry uses 49, with a new item per call.
 */
public final class IntValue49F extends LambdaBase implements l_2 {
    public static final IntValue49F INSTANCE = new IntValue49F();

    public IntValue49F() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(49);
    }
}
