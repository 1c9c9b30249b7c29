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

public final class EditRestrictionAction extends Lambda implements Function0 {
  @Override public final Object invoke() {
    SetChannelHiddenAction wrapped = new SetChannelHiddenAction(this.channel);

    // An unlock is required only when restrict-by-edit is on, the app context is enabled and
    // unlock level 2 has expired. Otherwise the favourite action runs at once.
    if (AppSettings.restrictByEdit.get(true) && ParentalControl.hasPin() && ParentalControl.isUnlockExpired(2)) {
      BitmapCache.showMessage(this.activity, App2.AppContextHolder.get().getString(R.string.editing_is_restricted), null);
      // The favourite action is handed to the unlock prompt instead of running here.
      ParentalControl.promptUnlock(this.activity, 2, true, new InvokeDelegateAction(wrapped));
    } else {
      wrapped.invoke();
    }
    return Unit.INSTANCE;
  }

  public EditRestrictionAction(Activity activity, Channel channel) {
  super(0);
    this.activity = activity;
    this.channel = channel;
  }

  public final Activity activity;
  public final Channel channel;
}
