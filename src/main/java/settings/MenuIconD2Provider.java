package settings;

import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * Icon supplier for the "Enabled modules" submenu. It always returns b_2.d2, whatever the context.
 */
public final class MenuIconD2Provider extends qa.h_2 implements pa.l_2<ActionContext, b_2>  {
    public static final MenuIconD2Provider INSTANCE = new MenuIconD2Provider();
    public MenuIconD2Provider() {
        super(1);
    }

    @Override
    public final b_2 b(ActionContext actionContext) {
        return b_2.d2;
    }

}
