/*
 * Sort entry action that passes the mode key "prov" to the shared selector. The key must match the
 * one MenuClickAction compares for this entry's check mark.
 */
package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortByProviderAction extends Lambda implements Function0 {
  @Override public final Object invoke() {
    onSelected.invoke("prov");
    return Unit.INSTANCE;
  }

  public SortByProviderAction(ChannelRenameAction onSelected) {
  super(0);
    this.onSelected = onSelected;
  }

  public final Function1<String, Unit> onSelected;
}
