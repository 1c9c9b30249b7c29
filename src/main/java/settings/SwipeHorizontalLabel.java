package settings;

import lambdas.LambdaBase;
import pa.l_2;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Header text for the horizontal-swipe group; GestureHintLabel puts this same string in the middle
 * of its summary.
 */
public final class SwipeHorizontalLabel extends LambdaBase implements l_2 {
    public static final SwipeHorizontalLabel INSTANCE = new SwipeHorizontalLabel();

    public SwipeHorizontalLabel() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        App2 app2 = App2.instance;
        return App2.AppContextHolder.get().getString(R.string.swipe_horizontal);
    }
}
