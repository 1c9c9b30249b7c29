package app.dialogs;

import functions.Function1;
import items.PlaceholderItem;
import lambdas.LambdaBase;
import lang.Triple;

public final class PlaceholderMenuItem extends LambdaBase implements Function1 {
    public static final PlaceholderMenuItem INSTANCE = new PlaceholderMenuItem();

    public PlaceholderMenuItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An icon-only menu entry. The argument is ignored and both text slots stay null.
        return new Triple<>(new PlaceholderItem(93), null, null);
    }
}
