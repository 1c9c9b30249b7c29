package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Double-tap bottom-right cell; 49 is shared by every double-tap entry and is rebuilt per call.
 */
public final class IntValue49G extends LambdaBase implements l_2 {
    public static final IntValue49G INSTANCE = new IntValue49G();
    public IntValue49G() {
        super(1);
    }
    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(49);
    }
}
