/*
 * No-argument Kotlin function that returns a new Pair of the captured Category and null on each
 * call; every Pair shares that one Category.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import app.catalog.Category;

public final class ProviderFactory extends Lambda implements Function0 {
    public final Category source;

    public ProviderFactory(Category category) {
        super(0);
        this.source = category;
    }

    @Override
    public final Object invoke() {
        return new Pair<>(this.source, null);
    }
}
