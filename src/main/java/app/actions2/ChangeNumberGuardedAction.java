package app.actions2;

import android.app.Activity;

import app.actions.ParentalControl;
import app.actions4.BitmapCache;
import app.catalog.Channel;
import app.dialogs.ActionMenu;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * PIN-guarded form of ChangeNumberAction. The number dialog opens directly when editing is not
 * restricted or no parental lock is set. Otherwise it opens only after an unlock.
 */
public final class ChangeNumberGuardedAction extends qa.h_2 implements pa.a_2 {
    public final Activity activity;
    public final int number;
    public final Channel channel;
    public final pa.a_2<fa.h_2> onDone;
    public final pa.l_2<Channel, fa.h_2> onSelect;
    public final pa.l_2<ActionMenu, fa.h_2> onChange;

    @Override
    public final Object k() {
        ChangeNumberAction changeAction = new ChangeNumberAction(this.number, this.activity, this.onDone, this.onSelect, this.onChange, this.channel);
        boolean editLockEnabled = AppSettings.restrictEditing.get(true);
        // Editing goes through the parental PIN only when the lock is configured
        if (!editLockEnabled || !App2.AppContextHolder.get().hasParentalLock()) {
            changeAction.k();
        } else if (ParentalControl.isLocked(2)) {
            BitmapCache.showMessage(this.activity, App2.AppContextHolder.get().getString(R.string.editing_is_restricted), null);
            ParentalControl.requestUnlock(this.activity, 2, true, new ConfirmAction(changeAction));
        } else {
            changeAction.k();
        }
        return fa.h_2.a;
    }

    public ChangeNumberGuardedAction(int i, Activity activity, pa.a_2 a_2Var, pa.l_2 l_2Var, pa.l_2 l_2Var2, Channel channel) {
        super(0);
        this.activity = activity;
        this.number = i;
        this.channel = channel;
        this.onDone = a_2Var;
        this.onSelect = l_2Var;
        this.onChange = l_2Var2;
    }
}
