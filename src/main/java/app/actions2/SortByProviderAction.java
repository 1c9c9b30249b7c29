package app.actions2;

import base.Unit;
import functions.Function0;
import functions.Function1;
import lambdas.LambdaBase;

public final class SortByProviderAction extends LambdaBase implements Function0 {
  /**
   * Reports the "prov" key, the value MenuClickAction compares to check this option.
   */
  @Override public final Object invoke() {
    onSelected.invoke("prov");
    return Unit.INSTANCE;
  }

  public SortByProviderAction(SortSelector onSelected) {
  super(0);
    this.onSelected = onSelected;
  }

  public final Function1<String, Unit> onSelected;
}
