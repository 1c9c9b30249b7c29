/*
 * Item description that ignores its argument and returns a new PlaceholderItem built with 89, with
 * a null title and null details.
 */
package app.dialogs;

import items.PlaceholderItem;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconItem89 extends Lambda implements Function1 {
    public static final IconItem89 INSTANCE = new IconItem89();

    public IconItem89() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new Triple<>(new PlaceholderItem(89), null, null);
    }
}
