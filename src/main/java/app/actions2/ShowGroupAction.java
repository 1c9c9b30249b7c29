/*
 * Deferred action that shows the captured setting group through ProvidersScreen.showGroup, passing
 * the activity and the screen captured at construction. Invoking it again shows the same group
 * again.
 */
package app.actions2;

import android.app.Activity;

import app.playlist2.SettingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowGroupAction extends Lambda implements Function0 {
  @Override public final Object invoke() {
    ProvidersScreen.showGroup(this.activity, this.group, this.manager);
    return Unit.INSTANCE;
  }

  public ShowGroupAction(Activity activity, SettingItem group, ProvidersScreen manager) {
  super(0);
    this.manager = manager;
    this.activity = activity;
    this.group = group;
  }

  public final ProvidersScreen manager;
  public final Activity activity;
  public final SettingItem group;
}
