package settings;

import lambdas.LambdaBase;
import pa.l_2;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Label for the vertical-swipe center column; it returns the same string as PosCenterCenterLabel
 * and PosCenterCenterLabelC.
 */
public final class PosCenterCenterLabelB extends LambdaBase implements l_2 {
    public static final PosCenterCenterLabelB INSTANCE = new PosCenterCenterLabelB();

    public PosCenterCenterLabelB() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        App2 app2 = App2.instance;
        return App2.AppContextHolder.get().getString(R.string.pos_center_center);
    }
}
