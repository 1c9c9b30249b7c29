package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Triple;
import net.steamcrafted.materialiconlib.a_2.b_2;

public final class IconItemT extends LambdaBase implements Function1 {
    public static final IconItemT INSTANCE = new IconItemT();

    public IconItemT() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A fixed icon with null title and details. The argument is ignored.
        return new Triple<>(b_2.T, null, null);
    }
}
