package settings;

import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * Icon supplier for epgItem. It always returns b_2.v1.
 */
public final class MenuIconV1Provider extends qa.h_2 implements pa.l_2<ActionContext, b_2>  {
    public static final MenuIconV1Provider INSTANCE = new MenuIconV1Provider();
    public MenuIconV1Provider() {
        super(1);
    }

    @Override
    public final b_2 b(ActionContext actionContext) {
        return b_2.v1;
    }

}
