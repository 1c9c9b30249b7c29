package settings;

import lambdas.LambdaBase;
import pa.l_2;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Header text for the double-tap group; GestureHintLabel puts this same string first in its
 * summary.
 */
public final class DoubleTapLabel extends LambdaBase implements l_2 {
    public static final DoubleTapLabel INSTANCE = new DoubleTapLabel();
    public DoubleTapLabel() {
        super(1);
    }
    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        App2 app2 = App2.instance;
        return App2.AppContextHolder.get().getString(R.string.double_tap);
    }
}
