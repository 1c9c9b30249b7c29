package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import MaterialDrawableBuilder.IconValue;

/**
 * Icon supplier for the external-app-on-home entry. It always returns b_2.z2.
 */
public final class MenuIconZ2Provider extends Lambda implements Function1<ActionContext, b_2>  {
    public static final MenuIconZ2Provider INSTANCE = new MenuIconZ2Provider();
    public MenuIconZ2Provider() {
        super(1);
    }

    @Override
    public final b_2 invoke(ActionContext actionContext) {
        return b_2.z2;
    }

}
