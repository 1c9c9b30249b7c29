package app.actions2;

import android.app.Activity;

import app.actions.ParentalControl;
import app.catalog.Channel;
import app.dialogs.ActionMenu;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import app.actions4.BitmapCache;
import wl.dair.iptv.R;

public final class EditRestrictedAction extends qa.h_2 implements pa.a_2 {
    public final Activity activity;
    public final Channel channel;
    public final pa.a_2<fa.h_2> onDone;
    public final pa.l_2<Channel, fa.h_2> onSelect;
    public final pa.l_2<ActionMenu, fa.h_2> onBuild;

    @Override
    public final Object k() {
        Activity activity = this.activity;
        Channel exclChannel = channel;
        pa.a_2<fa.h_2> function0 = onDone;
        pa.l_2<Channel, fa.h_2> sortingOperation = onSelect;
        pa.l_2<ActionMenu, fa.h_2> supplier = onBuild;

        // The options action is built once, then either run at once or handed to the unlock
        // prompt.
        ShowChannelOptionsAction showChannelOptionsAction = new ShowChannelOptionsAction(activity,
                function0, sortingOperation, supplier,
                exclChannel
        );
        // The prompt is reached only when editing restriction is on, the app is in restricted mode
        // and isUnlockExpired(2) is true; every other path opens the options directly.
        if (AppSettings.restrictEditing.get(true)) {
            if (App2.AppContextHolder.get().isRestrictedMode()) {
                if (ParentalControl.isUnlockExpired(2)) {
                    BitmapCache.showToast(activity,
                            App2.AppContextHolder.get().getString(R.string.editing_is_restricted), null);
                    // After the toast, the options action is not run here but passed to the prompt
                    // wrapped in InvokeDelegateAction.
                    ParentalControl.promptUnlock(activity, 2, true, new InvokeDelegateAction(showChannelOptionsAction));
                } else {
                    showChannelOptionsAction.k();
                }
            } else {
                showChannelOptionsAction.k();
            }
        } else {
            showChannelOptionsAction.k();
        }
        return fa.h_2.a;
    }

    public EditRestrictedAction(final Activity activity, final pa.a_2 function0, final pa.l_2 function1, final pa.l_2 function12, final Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = function0;
        this.onSelect = function1;
        this.onBuild = function12;
    }
}
