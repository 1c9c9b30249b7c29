package settings;

import lambdas.LambdaBase;
import pa.l_2;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Label for the double-tap bottom-right cell; it shares its string with the bottom-right position
 * entry.
 */
public final class PipPosBrLabel extends LambdaBase implements l_2 {
    public static final PipPosBrLabel INSTANCE = new PipPosBrLabel();
    public PipPosBrLabel() {
        super(1);
    }
    @Override
    public final Object b(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        App2 app2 = App2.instance;
        return App2.AppContextHolder.get().getString(R.string.settings_player_pip_position_br);
    }
}
