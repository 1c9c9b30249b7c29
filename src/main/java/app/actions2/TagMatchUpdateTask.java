/*
 * Adds items to a holder and notifies it only if the tagged view still carries the tag the items
 * were loaded for; if the tag has changed since, the items are dropped. The tag is compared as a
 * String, so tag 7 matches "7" but not an Integer 7.
 */
package app.actions2;

import kotlin.jvm.internal.Intrinsics;
import app.core.AppConfig;

import java.util.List;

public final class TagMatchUpdateTask implements Runnable {
  public final int tag;
  public final ScreenOwner.Tagged holder;
  public final ScreenOwner.Holder target;
  public final List items;

  @Override
  public final void run() {
    try {
      if (Intrinsics.areEqual(String.valueOf(tag), holder.view.getTag())) {
        target.items.addAll(items);
        target.notifyChanged();
      }
    } catch (Exception ex) {
      AppConfig.logError(null, ex);
    }
  }

  public TagMatchUpdateTask(int tag, ScreenOwner.Tagged holder, ScreenOwner.Holder target, List items) {
    this.tag = tag;
    this.holder = holder;
    this.target = target;
    this.items = items;
  }
}
