/*
 * Zero-argument Kotlin lambda that passes the name of the captured Category to a String callback
 * and returns Unit. The name field is read at each invoke, not at construction, so the callback
 * receives whatever name the category holds at that moment.
 */
package app.actions4;

import app.catalog.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function0 {

    public final Function1<String, Unit> $callback;
    public final Category $holder;

    public CallbackInvoker(Function1<? super String, Unit> callback, Category category) {
        super(0);
        this.$callback = (Function1<String, Unit>) callback;
        this.$holder = category;
    }

    @Override
    public final Object invoke() {
        Function1<String, Unit> function1 = this.$callback;
        Category category = this.$holder;
        function1.invoke(category.name);
        return Unit.INSTANCE;
    }
}
