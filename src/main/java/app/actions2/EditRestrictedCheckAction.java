package app.actions2;

import android.app.Activity;
import app.actions4.BitmapCache;
import app.catalog.Channel;
import app.dialogs.ActionMenu;
import studio.daldefen.ottnavigator.App2;

/**
 * Opens the channel edit dialog, but only after a parental unlock when editing is restricted.
 */
public final class EditRestrictedCheckAction extends qa.Lambda implements pa.Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Channel $item;
    public final /* synthetic */ pa.Function0<fa.Unit> $onDone;
    public final /* synthetic */ pa.Function1<Channel, fa.Unit> $onResult;
    public final /* synthetic */ pa.Function1<ActionMenu, fa.Unit> $onSelect;

    public EditRestrictedCheckAction(Activity activity, pa.Function0 function0, pa.Function1 function1, pa.Function1 function12, Channel channel) {
        super(0);
        this.$activity = activity;
        this.$item = channel;
        this.$onDone = function0;
        this.$onResult = function1;
        this.$onSelect = function12;
    }

    @Override // pa.Function0
    public Object invoke() {
        Activity activity = this.$activity;
        Channel channel = this.$item;
        pa.Function0 function0 = this.$onDone;
        pa.Function1 function1 = this.$onResult;
        pa.Function1 function12 = this.$onSelect;
        ChannelEditDialogAction channelEditDialogAction = new ChannelEditDialogAction(activity, function0, function1, function12, channel);
        // The dialog opens directly unless all three hold: restrictEditing is on, the app reports
        // editing as locked, and unlock level 2 has expired.
        if (!settings.AppSettings.restrictEditing.get(true) || !App2.AppContextHolder.get().isEditLocked() || !app.actions.ParentalControl.isUnlockExpired(2)) {
            channelEditDialogAction.invoke();
        } else {
            BitmapCache.showMessage(activity, App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.editing_is_restricted), null);
            // The same dialog action is not run here. It is handed to the unlock prompt wrapped in
            // ConfirmAction.
            app.actions.ParentalControl.promptUnlock(activity, 2, true, new ConfirmAction(channelEditDialogAction));
        }
        return fa.Unit.INSTANCE;
    }
}
