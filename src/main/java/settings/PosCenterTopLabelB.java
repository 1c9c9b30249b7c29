package settings;

import lambdas.LambdaBase;
import pa.l_2;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Label for the horizontal-swipe top row; it returns the same string as PosCenterTopLabel, fetched
 * on every call.
 */
public final class PosCenterTopLabelB extends LambdaBase implements l_2 {
    public static final PosCenterTopLabelB INSTANCE = new PosCenterTopLabelB();

    public PosCenterTopLabelB() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        App2 app2 = App2.instance;
        return App2.AppContextHolder.get().getString(R.string.pos_center_top);
    }
}
