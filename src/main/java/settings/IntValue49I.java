package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Double-tap top-right cell; every double-tap entry uses 49, and the item is rebuilt per call.
 */
public final class IntValue49I extends LambdaBase implements l_2 {
    public static final IntValue49I INSTANCE = new IntValue49I();

    public IntValue49I() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(49);
    }
}
