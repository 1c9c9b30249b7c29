/*
 * Item description that ignores its argument and returns only an icon, MaterialDrawableBuilder C1,
 * leaving the title and details null; a new Triple is built on each call.
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;


public final class IconOnlyMenuItemAlt extends Lambda implements Function1 {
    public static final IconOnlyMenuItemAlt INSTANCE = new IconOnlyMenuItemAlt();

    public IconOnlyMenuItemAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new Triple<>(MaterialDrawableBuilder.IconValue.C1, null, null);
    }
}
