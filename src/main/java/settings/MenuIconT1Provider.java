package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import MaterialDrawableBuilder.IconValue;

/**
 * Icon supplier for reloadItem. It always returns b_2.t1.
 */
public final class MenuIconT1Provider extends Lambda implements Function1<ActionContext, b_2>  {
    public static final MenuIconT1Provider INSTANCE = new MenuIconT1Provider();
    public MenuIconT1Provider() {
        super(1);
    }

    @Override
    public final b_2 invoke(ActionContext actionContext) {
        return b_2.t1;
    }

}
