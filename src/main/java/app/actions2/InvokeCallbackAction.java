/*
 * Binds a category to a one-argument callback so it can run later as a no-argument action. Each
 * invoke passes the stored category to the callback once.
 */
package app.actions2;

import app.catalog.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackAction extends Lambda implements Function0 {
  @Override public final Object invoke() {
    this.callback.invoke(this.value);
    return Unit.INSTANCE;
  }

  public InvokeCallbackAction(Function1<? super Category, Unit> callback, Category value) {
  super(0);
    // The cast only narrows the generic type; the same callback object is stored.
    this.callback = (Function1<Category, Unit>) callback;
    this.value = value;
  }

  public final Function1<Category, Unit> callback;
  public final Category value;
}
