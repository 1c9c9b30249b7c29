package app.dialogs;

import functions.Function0;
import lambdas.LambdaBase;
import app.actions4.BitmapCache;

public final class MaxBufferSizeValue extends LambdaBase implements Function0 {
    public static final MaxBufferSizeValue INSTANCE = new MaxBufferSizeValue();

    public MaxBufferSizeValue() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Twice the scaled value of 24, e.g. a scale result of 36 gives 72.
        return Integer.valueOf(BitmapCache.scale(24) * 2);
    }
}
