package settings;

import items.PlaceholderItem;
import lambdas.LambdaBase;
import pa.l_2;

/**
 * Double-tap center-top cell; all nine double-tap cells use 49, with a new item per call.
 */
public final class IntValue49H extends LambdaBase implements l_2 {
    public static final IntValue49H INSTANCE = new IntValue49H();

    public IntValue49H() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        return new PlaceholderItem(49);
    }
}
