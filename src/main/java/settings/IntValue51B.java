package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Vertical-swipe center column; every vertical-swipe entry uses 51, and the item is rebuilt on
 * each call.
 */
public final class IntValue51B extends LambdaBase implements l_2 {
    public static final IntValue51B INSTANCE = new IntValue51B();

    public IntValue51B() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(51);
    }
}
