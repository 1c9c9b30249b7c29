/*
 * Ignores the action context entirely, so the EPG row's icon stays the same whether or not a sync
 * state exists. SettingsMenu uses the shared INSTANCE.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon supplier for epgItem. It always returns MaterialDrawableBuilder.IconValue.v1.
 */
public final class MenuIconV1Provider extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ActionContext, MaterialDrawableBuilder.IconValue>  {
    public static final MenuIconV1Provider INSTANCE = new MenuIconV1Provider();
    public MenuIconV1Provider() {
        super(1);
    }

    @Override
    public final MaterialDrawableBuilder.IconValue invoke(ActionContext actionContext) {
        return MaterialDrawableBuilder.IconValue.v1;
    }

}
