package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon of the top row of the main settings menu (the info icon).
 */
public final class TopItemIcon extends Lambda<Object> implements Function1<ActionContext, Object> {
    public static final TopItemIcon INSTANCE = new TopItemIcon();

    public TopItemIcon() {
        super(1);
    }

    @Override
    public final Object invoke(ActionContext context) {
        return MaterialDrawableBuilder.IconValue.Y;
    }
}
