package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Double-tap bottom-left cell; 49 is shared by all nine double-tap cells, new per call.
 */
public final class IntValue49E extends LambdaBase implements l_2 {
    public static final IntValue49E INSTANCE = new IntValue49E();

    public IntValue49E() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(49);
    }
}
