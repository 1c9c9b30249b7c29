package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortByAbcAction extends Lambda implements Function0 {
  /**
   * Reports the "abc" key, the value its menu entry compares to check itself.
   */
  @Override public final Object invoke() {
    onSelected.invoke("abc");
    return Unit.INSTANCE;
  }

  public SortByAbcAction(ChannelRenameAction onSelected) {
  super(0);
    this.onSelected = onSelected;
  }

  public final Function1<String, Unit> onSelected;
}
