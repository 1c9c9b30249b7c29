/*
 * Runs ChannelRenameDialogAction for a channel behind the edit-restriction setting and the
 * parental PIN. The rename action is built first. When isLocked(2) holds, a restriction message is
 * shown and the action is handed to the unlock request inside InvokeDelegateAction; otherwise it
 * runs at once.
 */
package app.actions2;

import android.app.Activity;

import app.actions.ParentalControl;
import app.actions4.BitmapCache;
import app.catalog.Channel;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class RestrictedEditAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final Channel channel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;

    @Override
    public final Object invoke() {
        // The same prebuilt instance serves every branch, so the dialog gets identical arguments
        // whether it opens directly or after an unlock.
        ChannelRenameDialogAction editAction = new ChannelRenameDialogAction(this.activity, this.onDone, this.channel);
        boolean editLockEnabled = AppSettings.restrictEditing.get(true);
        // Editing goes through the parental PIN only when the lock is configured
        if (!editLockEnabled || !ParentalControl.hasPin()) {
            editAction.invoke();
        } else if (ParentalControl.isLocked(2)) {
            BitmapCache.showMessage(this.activity, App2.AppContextHolder.get().getString(R.string.editing_is_restricted), null);
            ParentalControl.requestUnlock(this.activity, 2, true, new InvokeDelegateAction(editAction));
        } else {
            editAction.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    public RestrictedEditAction(Activity activity, kotlin.jvm.functions.Function0 a_2Var, Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = a_2Var;
    }
}
