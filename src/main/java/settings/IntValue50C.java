package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Horizontal-swipe top row; 50 groups it with the other horizontal-swipe entries, new per call.
 */
public final class IntValue50C extends LambdaBase implements l_2 {
    public static final IntValue50C INSTANCE = new IntValue50C();

    public IntValue50C() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(50);
    }
}
