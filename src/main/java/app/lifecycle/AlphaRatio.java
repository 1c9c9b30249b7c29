/*
 * Supplies 255 divided by a lazily computed number, read when invoke runs; a source of 2.0 yields
 * 127.5, and 0.0 yields Infinity rather than an exception.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class AlphaRatio extends Lambda implements Function0 {
    public final Lazy<Double> source;

    public AlphaRatio(Lazy source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return Double.valueOf(255.0d / ((Number) this.source.getValue()).doubleValue());
    }
}
