/*
 * Predicate over VodItems that is true when the item's info.name is in source.collapsedIds. The
 * set is read on every call, so later changes to it take effect.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.solravio.VodItem;

public final class ContainsIdFilter extends Lambda implements Function1 {
  public ContainsIdFilter(final VodBrowser source) {
    super(1);
    this.source = source;
  }

  public final VodBrowser source;

  @Override
  public final Object invoke(final Object item) {
    VodItem it = (VodItem) item;
    return this.source.collapsedIds.contains(it.info.name);
  }
}
