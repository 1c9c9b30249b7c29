/*
 * Ignores the action context, so the icon never changes with menu state. SettingsMenu references
 * the shared INSTANCE rather than creating a new lambda for each row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon supplier for reloadItem. It always returns MaterialDrawableBuilder.IconValue.t1.
 */
public final class MenuIconT1Provider extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ActionContext, MaterialDrawableBuilder.IconValue>  {
    public static final MenuIconT1Provider INSTANCE = new MenuIconT1Provider();
    public MenuIconT1Provider() {
        super(1);
    }

    @Override
    public final MaterialDrawableBuilder.IconValue invoke(ActionContext actionContext) {
        return MaterialDrawableBuilder.IconValue.t1;
    }

}
