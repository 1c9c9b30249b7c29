package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Horizontal-swipe bottom row; all horizontal-swipe entries share 50, and a new item is built per
 * call.
 */
public final class IntValue50B extends LambdaBase implements l_2 {
    public static final IntValue50B INSTANCE = new IntValue50B();

    public IntValue50B() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(50);
    }
}
