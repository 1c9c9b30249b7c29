/*
 * Item description that ignores its argument and returns a new PlaceholderItem built with 93, with
 * a null title and null details.
 */
package app.dialogs;

import items.PlaceholderItem;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderMenuItem extends Lambda implements Function1 {
    public static final PlaceholderMenuItem INSTANCE = new PlaceholderMenuItem();

    public PlaceholderMenuItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new Triple<>(new PlaceholderItem(93), null, null);
    }
}
