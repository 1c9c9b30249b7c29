package app.actions2;

import android.app.Activity;

import app.actions.ParentalControl;
import app.actions4.BitmapCache;
import app.catalog.Channel;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Runs the channel edit, but asks for the PIN first when editing is protected.
 */
public final class RemoveFavoriteGuardedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Channel channel;
    public final Activity activity;

    public RemoveFavoriteGuardedAction(Activity activity, Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        Channel channel = this.channel;
        RemoveChannelAction action = new RemoveChannelAction(channel);
        // The prompt appears only if protection is on, a PIN is set and the unlock has expired.
        // Otherwise the action runs at once.
        if (AppSettings.EDIT_PROTECTION.getBoolean(true)) {
            if (ParentalControl.hasPin()) {
                if (ParentalControl.isUnlockExpired(2)) {
                    BitmapCache.showMessage(activity, App2.AppContextHolder.get().getString(R.string.editing_is_restricted), null);
                    // The action runs only after the unlock, through InvokeDelegateAction. The early
                    // return keeps it from also running below.
                    ParentalControl.promptUnlock(activity, 2, true, new InvokeDelegateAction(action));
                    return kotlin.Unit.INSTANCE;
                }
            }
        }
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
