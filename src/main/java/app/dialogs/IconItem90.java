package app.dialogs;

import functions.Function1;
import items.PlaceholderItem;
import lambdas.LambdaBase;
import lang.Triple;

public final class IconItem90 extends LambdaBase implements Function1 {
    public static final IconItem90 INSTANCE = new IconItem90();

    public IconItem90() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A placeholder icon with null title and details. The argument is ignored.
        return new Triple<>(new PlaceholderItem(90), null, null);
    }
}
