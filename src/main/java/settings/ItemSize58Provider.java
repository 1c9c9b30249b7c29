package settings;

import items.PlaceholderItem;

/**
 * Supplies a new PlaceholderItem(58) on every call for the root menu.
 */
public final class ItemSize58Provider extends qa.h_2 implements pa.l_2<ActionContext, PlaceholderItem> {

    public static final ItemSize58Provider INSTANCE = new ItemSize58Provider();
    public ItemSize58Provider() {
        super(1);
    }

    @Override
    public final PlaceholderItem b(ActionContext actionContext) {
        return new PlaceholderItem(58);
    }

}
