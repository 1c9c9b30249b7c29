package app.dialogs;

import functions.Function1;
import items.PlaceholderItem;
import lambdas.LambdaBase;
import lang.Triple;

public final class IconItem89 extends LambdaBase implements Function1 {
    public static final IconItem89 INSTANCE = new IconItem89();

    public IconItem89() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A placeholder icon with null title and details. The argument is ignored.
        return new Triple<>(new PlaceholderItem(89), null, null);
    }
}
