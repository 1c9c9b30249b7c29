/*
 * Deferred action that opens a new ChannelManager, built from the captured manager's source, on
 * the captured activity. Each call creates a fresh instance rather than reusing the captured one.
 */
package app.actions2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditItemAction extends Lambda implements Function0 {
  @Override public final Object invoke() {
    new ChannelManager(this.item.source, null, null).show(this.activity);
    return Unit.INSTANCE;
  }

  public EditItemAction(Activity activity, ChannelManager item) {
  super(0);
    this.item = item;
    this.activity = activity;
  }

  public final ChannelManager item;
  public final Activity activity;
}
