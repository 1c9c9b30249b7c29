package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Vertical-swipe left column; all three vertical-swipe entries use 51, with a new item per call.
 */
public final class IntValue51A extends LambdaBase implements l_2 {
    public static final IntValue51A INSTANCE = new IntValue51A();

    public IntValue51A() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(51);
    }
}
