/*
 * Creates a fresh PlaceholderItem built with 58 on every call. SettingsMenu passes it for the root
 * item in the slot other rows use for icons.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class ItemSize58Provider extends Lambda<PlaceholderItem> implements Function1<ActionContext, PlaceholderItem> {

    public static final ItemSize58Provider INSTANCE = new ItemSize58Provider();
    public ItemSize58Provider() {
        super(1);
    }

    @Override
    public final PlaceholderItem invoke(ActionContext actionContext) {
        return new PlaceholderItem(58);
    }

}
