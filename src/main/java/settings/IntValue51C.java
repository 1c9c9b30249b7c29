package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Vertical-swipe right column; 51 groups it with the other vertical-swipe entries, new per call.
 */
public final class IntValue51C extends LambdaBase implements l_2 {
    public static final IntValue51C INSTANCE = new IntValue51C();

    public IntValue51C() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(51);
    }
}
