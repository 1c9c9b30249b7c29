/*
 * Deferred action that, when invoked, shows the channel actions for the captured category through
 * CategoryMenus.showChannelActions, passing on the activity and both callbacks. It keeps no state
 * beyond what the constructor captures.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelSaveAction extends Lambda implements Function0 {
  @Override public final Object invoke() {
    CategoryMenus.showChannelActions(this.channel, this.activity, this.onFinish, this.onChannel);
    return Unit.INSTANCE;
  }

  public ChannelSaveAction(Activity activity, Function0 onFinish, Function1 onChannel, Category channel) {
  // super(0) marks a no-argument function, matching invoke().
  super(0);
    this.channel = channel;
    this.activity = activity;
    this.onFinish = onFinish;
    this.onChannel = onChannel;
  }

  public final Category channel;
  public final Activity activity;
  public final Function0<Unit> onFinish;
  public final Function1<Category, Unit> onChannel;
}
