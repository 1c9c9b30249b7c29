package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Item for the screen itself; its zone entries use 49, 50 or 51 instead.
 */
public final class IntValue48 extends LambdaBase implements l_2 {
    public static final IntValue48 INSTANCE = new IntValue48();
    public IntValue48() {
        super(1);
    }
    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(48);
    }
}
