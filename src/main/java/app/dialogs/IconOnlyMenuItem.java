package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Triple;
import net.steamcrafted.materialiconlib.a_2.b_2;

public final class IconOnlyMenuItem extends LambdaBase implements Function1 {
    public static final IconOnlyMenuItem INSTANCE = new IconOnlyMenuItem();

    public IconOnlyMenuItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A fixed icon with no title or details. The argument is never read.
        return new Triple<>(b_2.w0, null, null);
    }
}
