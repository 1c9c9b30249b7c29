package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Double-tap center-right cell; every double-tap entry uses 49, with a new item per call.
 */
public final class IntValue49D extends LambdaBase implements l_2 {
    public static final IntValue49D INSTANCE = new IntValue49D();

    public IntValue49D() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(49);
    }
}
