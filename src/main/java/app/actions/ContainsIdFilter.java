package app.actions;

import app.solravio.VodItem;
import functions.Function1;
import lambdas.LambdaBase;

public final class ContainsIdFilter extends LambdaBase implements Function1 {
  public ContainsIdFilter(final VodBrowser source) {
    super(1);
    this.source = source;
  }

  public final VodBrowser source;

  @Override
  public final Object invoke(final Object item) {
    VodItem it = (VodItem) item;
    // Checks collapsedIds at call time, so its current contents decide the result.
    return this.source.collapsedIds.contains(it.meta.id);
  }
}
