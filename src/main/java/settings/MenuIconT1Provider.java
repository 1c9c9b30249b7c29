package settings;

import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * Icon supplier for reloadItem. It always returns b_2.t1.
 */
public final class MenuIconT1Provider extends qa.h_2 implements pa.l_2<ActionContext, b_2>  {
    public static final MenuIconT1Provider INSTANCE = new MenuIconT1Provider();
    public MenuIconT1Provider() {
        super(1);
    }

    @Override
    public final b_2 b(ActionContext actionContext) {
        return b_2.t1;
    }

}
