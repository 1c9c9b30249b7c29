/*
 * Supplies twice the value of BitmapCache.scale(24), boxed as an Integer and recomputed on each
 * call.
 */
package app.dialogs;

import app.actions4.BitmapCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxBufferSizeValue extends Lambda implements Function0 {
    public static final MaxBufferSizeValue INSTANCE = new MaxBufferSizeValue();

    public MaxBufferSizeValue() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(BitmapCache.scale(24) * 2);
    }
}
