/*
 * Wraps ChangeNumberAction behind the edit-restriction setting and the parental PIN. The change
 * action is built first, with all captured values. It is then either run at once, or a restriction
 * message is shown and the action is handed to the unlock request wrapped in InvokeDelegateAction.
 */
package app.actions2;

import android.app.Activity;

import app.actions.ParentalControl;
import app.actions4.BitmapCache;
import app.catalog.Channel;
import app.dialogs.ActionMenu;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ChangeNumberGuardedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final int number;
    public final Channel channel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;
    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onSelect;
    public final kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> onChange;

    @Override
    public final Object invoke() {
        // Building the action before the checks lets all three branches share the same instance.
        ChangeNumberAction changeAction = new ChangeNumberAction(this.number, this.activity, this.onDone, this.onSelect, this.onChange, this.channel);
        boolean editLockEnabled = AppSettings.restrictEditing.get(true);
        // Editing goes through the parental PIN only when the lock is configured
        if (!editLockEnabled || !ParentalControl.hasPin()) {
            changeAction.invoke();
        } else if (ParentalControl.isLocked(2)) {
            BitmapCache.showMessage(this.activity, App2.AppContextHolder.get().getString(R.string.editing_is_restricted), null);
            ParentalControl.requestUnlock(this.activity, 2, true, new InvokeDelegateAction(changeAction));
        } else {
            changeAction.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ChangeNumberGuardedAction(int i, Activity activity, kotlin.jvm.functions.Function0 a_2Var, kotlin.jvm.functions.Function1 l_2Var, kotlin.jvm.functions.Function1 l_2Var2, Channel channel) {
        super(0);
        this.activity = activity;
        this.number = i;
        this.channel = channel;
        this.onDone = a_2Var;
        this.onSelect = l_2Var;
        this.onChange = l_2Var2;
    }
}
