/*
 * Placeholder resolver that gives the current time in epoch seconds as text. AppConfig.timeOffset
 * milliseconds are added first, then the sum is divided by 1000 and narrowed to int.
 */
package app.playlist;

import app.core.AppConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NowValue extends Lambda implements Function1 {
    public static final NowValue INSTANCE = new NowValue();

    public NowValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return String.valueOf((int) ((System.currentTimeMillis() + AppConfig.timeOffset) / 1000));
    }
}
