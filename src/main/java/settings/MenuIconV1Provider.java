package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import MaterialDrawableBuilder.IconValue;

/**
 * Icon supplier for epgItem. It always returns b_2.v1.
 */
public final class MenuIconV1Provider extends Lambda implements Function1<ActionContext, b_2>  {
    public static final MenuIconV1Provider INSTANCE = new MenuIconV1Provider();
    public MenuIconV1Provider() {
        super(1);
    }

    @Override
    public final b_2 invoke(ActionContext actionContext) {
        return b_2.v1;
    }

}
