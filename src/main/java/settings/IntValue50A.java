package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Horizontal-swipe center row; every horizontal-swipe entry uses 50, with a new item per call.
 */
public final class IntValue50A extends LambdaBase implements l_2 {
    public static final IntValue50A INSTANCE = new IntValue50A();

    public IntValue50A() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(50);
    }
}
