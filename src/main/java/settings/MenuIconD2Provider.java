package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon supplier for the "Enabled modules" submenu. It always returns MaterialDrawableBuilder.IconValue.d2, whatever the context.
 */
public final class MenuIconD2Provider extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ActionContext, MaterialDrawableBuilder.IconValue>  {
    public static final MenuIconD2Provider INSTANCE = new MenuIconD2Provider();
    public MenuIconD2Provider() {
        super(1);
    }

    @Override
    public final MaterialDrawableBuilder.IconValue invoke(ActionContext actionContext) {
        return MaterialDrawableBuilder.IconValue.d2;
    }

}
