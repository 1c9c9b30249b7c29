package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Triple;
import net.steamcrafted.materialiconlib.a_2.b_2;

public final class IconItemS3 extends LambdaBase implements Function1 {
    public static final IconItemS3 INSTANCE = new IconItemS3();

    public IconItemS3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new Triple<>(b_2.s3, null, null);
    }
}
