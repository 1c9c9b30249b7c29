/*
 * Supplies the given percentage of 15 as a Double; the arithmetic is done in double, so 40 yields
 * 6.0 and 33 yields 4.95.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PercentOfFifteen extends Lambda implements Function0 {
    public final int percent;

    public PercentOfFifteen(int percent) {
        super(0);
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        return Double.valueOf(this.percent * 15.0 / 100);
    }
}
