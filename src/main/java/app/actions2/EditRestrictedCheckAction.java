/*
 * Opens the channel edit dialog, passing through parental control when editing is restricted. The
 * dialog action is built once from the activity, the three callbacks and the channel. It runs at
 * once unless restriction applies. Otherwise a message that editing is restricted is shown, and
 * the unlock prompt receives the same action wrapped in InvokeDelegateAction.
 */
package app.actions2;

import android.app.Activity;
import app.actions4.BitmapCache;
import app.catalog.Channel;
import app.dialogs.ActionMenu;
import studio.daldefen.ottnavigator.App2;

public final class EditRestrictedCheckAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Channel $item;
    public final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onDone;
    public final /* synthetic */ kotlin.jvm.functions.Function1<Channel, kotlin.Unit> $onResult;
    public final /* synthetic */ kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> $onSelect;

    public EditRestrictedCheckAction(Activity activity, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, Channel channel) {
        super(0);
        this.$activity = activity;
        this.$item = channel;
        this.$onDone = function0;
        this.$onResult = function1;
        this.$onSelect = function12;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Activity activity = this.$activity;
        Channel channel = this.$item;
        kotlin.jvm.functions.Function0 function0 = this.$onDone;
        kotlin.jvm.functions.Function1 function1 = this.$onResult;
        kotlin.jvm.functions.Function1 function12 = this.$onSelect;
        ChannelEditDialogAction channelEditDialogAction = new ChannelEditDialogAction(activity, function0, function1, function12, channel);
        // The restricted path is taken only when all three hold: the restrictEditing setting (read
        // with default true) is on, a PIN exists, and isUnlockExpired(2) is true. If any one of
        // them is false, the dialog opens directly. promptUnlock later gets the same argument 2.
        if (!settings.AppSettings.restrictEditing.get(true) || !app.actions.ParentalControl.hasPin() || !app.actions.ParentalControl.isUnlockExpired(2)) {
            channelEditDialogAction.invoke();
        } else {
            // The message text comes from the application context's string resources. It is shown
            // before the unlock prompt opens.
            BitmapCache.showMessage(activity, App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.editing_is_restricted), null);
            // The same dialog action is not run here. It is handed to the unlock prompt wrapped in
            // InvokeDelegateAction.
            app.actions.ParentalControl.promptUnlock(activity, 2, true, new InvokeDelegateAction(channelEditDialogAction));
        }
        return kotlin.Unit.INSTANCE;
    }
}
