package settings;

import items.PlaceholderItem;

/**
 * Supplies a new PlaceholderItem(54) on every call. Nothing is cached.
 */
public final class ItemSize54Provider extends qa.h_2 implements pa.l_2<ActionContext, PlaceholderItem> {
    public static final ItemSize54Provider INSTANCE = new ItemSize54Provider();
    public ItemSize54Provider() {
        super(1);
    }

    @Override
    public final PlaceholderItem b(ActionContext actionContext) {
        return new PlaceholderItem(54);
    }

}
