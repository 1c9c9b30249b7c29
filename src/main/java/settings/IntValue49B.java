package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Double-tap center cell; 49 is shared by every double-tap entry and is rebuilt on each call.
 */
public final class IntValue49B extends LambdaBase implements l_2 {
    public static final IntValue49B INSTANCE = new IntValue49B();

    public IntValue49B() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(49);
    }
}
