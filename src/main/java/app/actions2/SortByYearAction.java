package app.actions2;

import base.Unit;
import functions.Function0;
import functions.Function1;
import lambdas.LambdaBase;

public final class SortByYearAction extends LambdaBase implements Function0 {
  /**
   * Reports the "year" key, the value the release-date entry compares to check itself.
   */
  @Override public final Object invoke() {
    onSelected.invoke("year");
    return Unit.INSTANCE;
  }

  public SortByYearAction(SortSelector onSelected) {
  super(0);
    this.onSelected = onSelected;
  }

  public final Function1<String, Unit> onSelected;
}
