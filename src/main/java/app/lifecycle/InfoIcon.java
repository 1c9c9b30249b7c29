/*
 * Supplies the icon of an action taking an ActionContext: whatever the context, it returns the
 * fixed value IconValue.Y.
 */
package app.lifecycle;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import settings.ActionContext;

public final class InfoIcon extends Lambda implements Function1 {
    public static final InfoIcon INSTANCE = new InfoIcon();

    @Override
    public final Object invoke(Object o) {
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-161027246755071L);
        return MaterialDrawableBuilder.IconValue.Y;
    }

    public InfoIcon() {
        super(1);
    }
}
