/*
 * Ignores the action context, so the icon stays fixed even when the row's availability flag
 * changes. SettingsMenu references this shared INSTANCE from the corresponding row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon supplier for the external-app-on-home entry. It always returns MaterialDrawableBuilder.IconValue.z2.
 */
public final class MenuIconZ2Provider extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ActionContext, MaterialDrawableBuilder.IconValue>  {
    public static final MenuIconZ2Provider INSTANCE = new MenuIconZ2Provider();
    public MenuIconZ2Provider() {
        super(1);
    }

    @Override
    public final MaterialDrawableBuilder.IconValue invoke(ActionContext actionContext) {
        return MaterialDrawableBuilder.IconValue.z2;
    }

}
