package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import MaterialDrawableBuilder.IconValue;

/**
 * Icon supplier for the "Enabled modules" submenu. It always returns b_2.d2, whatever the context.
 */
public final class MenuIconD2Provider extends Lambda implements Function1<ActionContext, b_2>  {
    public static final MenuIconD2Provider INSTANCE = new MenuIconD2Provider();
    public MenuIconD2Provider() {
        super(1);
    }

    @Override
    public final b_2 invoke(ActionContext actionContext) {
        return b_2.d2;
    }

}
