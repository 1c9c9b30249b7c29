package settings;

import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * Icon supplier for the external-app-on-home entry. It always returns b_2.z2.
 */
public final class MenuIconZ2Provider extends qa.h_2 implements pa.l_2<ActionContext, b_2>  {
    public static final MenuIconZ2Provider INSTANCE = new MenuIconZ2Provider();
    public MenuIconZ2Provider() {
        super(1);
    }

    @Override
    public final b_2 b(ActionContext actionContext) {
        return b_2.z2;
    }

}
