package settings;

import lambdas.LambdaBase;
import pa.l_2;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Label for the double-tap center cell; PosCenterCenterLabelB and PosCenterCenterLabelC return
 * this same string.
 */
public final class PosCenterCenterLabel extends LambdaBase implements l_2 {
    public static final PosCenterCenterLabel INSTANCE = new PosCenterCenterLabel();

    public PosCenterCenterLabel() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        App2 app2 = App2.instance;
        return App2.AppContextHolder.get().getString(R.string.pos_center_center);
    }
}
