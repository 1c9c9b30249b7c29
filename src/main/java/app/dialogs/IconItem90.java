/*
 * Item description that ignores its argument and returns a new PlaceholderItem built with 90, with
 * a null title and null details.
 */
package app.dialogs;

import items.PlaceholderItem;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconItem90 extends Lambda implements Function1 {
    public static final IconItem90 INSTANCE = new IconItem90();

    public IconItem90() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new Triple<>(new PlaceholderItem(90), null, null);
    }
}
