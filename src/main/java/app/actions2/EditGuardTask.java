/*
 * Runs the channel edit action, but puts parental unlock in front of it when the edit-restriction
 * setting is on and a PIN is set.
 */
package app.actions2;

import android.app.Activity;

import app.actions.ParentalControl;
import app.actions4.BitmapCache;
import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class EditGuardTask extends Lambda implements Function0 {
  public final Activity activity;
  public final Channel channel;

  @Override
  public final Object invoke() {
    ChannelEditAction editAction = new ChannelEditAction(activity, channel);
    if (AppSettings.editRestrictPref.isEnabled(true)) {
      if (ParentalControl.hasPin()) {
        // If the unlock for level 2 has expired, the user sees a restricted message and an unlock
        // prompt, and the edit runs through InvokeDelegateAction from the prompt's callback. In
        // every other case the edit runs at once.
        if (ParentalControl.isUnlockExpired(2)) {
          BitmapCache.showMessage(activity, App2.AppContextHolder.get().getString(R.string.editing_is_restricted), null);
          ParentalControl.promptUnlock(activity, 2, true, new InvokeDelegateAction(editAction));
        } else {
          editAction.invoke();
        }
      } else {
        editAction.invoke();
      }
    } else {
      editAction.invoke();
    }
    return Unit.INSTANCE;
  }

  public EditGuardTask(Activity activity, Channel channel) {
    super(0);
    this.activity = activity;
    this.channel = channel;
  }
}
