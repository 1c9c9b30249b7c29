package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Triple;
import net.steamcrafted.materialiconlib.a_2.b_2;

public final class IconItemN extends LambdaBase implements Function1 {
    public static final IconItemN INSTANCE = new IconItemN();

    public IconItemN() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A fixed icon with null title and details. The argument is ignored.
        return new Triple<>(b_2.N, null, null);
    }
}
