/*
 * Item description that ignores its argument and returns the MaterialDrawableBuilder icon T with a
 * null title and null details; a new Triple is built on each call.
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;


public final class IconItemT extends Lambda implements Function1 {
    public static final IconItemT INSTANCE = new IconItemT();

    public IconItemT() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new Triple<>(MaterialDrawableBuilder.IconValue.T, null, null);
    }
}
