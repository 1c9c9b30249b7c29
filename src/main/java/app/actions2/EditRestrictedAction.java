/*
 * Opens the channel options for a channel, gated by parental control when edit restriction is on.
 * The ShowChannelOptionsAction is built once, up front, from the activity, the three callbacks and
 * the channel. It is then invoked directly, or passed to the unlock prompt when the PIN unlock has
 * lapsed.
 */
package app.actions2;

import android.app.Activity;

import app.actions.ParentalControl;
import app.catalog.Channel;
import app.dialogs.ActionMenu;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import app.actions4.BitmapCache;
import wl.dair.iptv.R;

public final class EditRestrictedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final Channel channel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;
    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onSelect;
    public final kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> onBuild;

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        Channel exclChannel = channel;
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = onDone;
        kotlin.jvm.functions.Function1<Channel, kotlin.Unit> sortingOperation = onSelect;
        kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> supplier = onBuild;

        // The options action takes its arguments as activity, onDone, onSelect, onBuild and then
        // channel. This class's own constructor also puts the channel last.
        ShowChannelOptionsAction showChannelOptionsAction = new ShowChannelOptionsAction(activity,
                function0, sortingOperation, supplier,
                exclChannel
        );
        if (AppSettings.restrictEditing.get(true)) {
            // The action runs directly in three cases: restriction off, no PIN set, or unlock
            // level 2 still valid.
            if (ParentalControl.hasPin()) {
                if (ParentalControl.isUnlockExpired(2)) {
                    // The toast appears first. promptUnlock then receives the options action
                    // wrapped in an InvokeDelegateAction instead of running it here.
                    BitmapCache.showToast(activity,
                            App2.AppContextHolder.get().getString(R.string.editing_is_restricted), null);
                    ParentalControl.promptUnlock(activity, 2, true, new InvokeDelegateAction(showChannelOptionsAction));
                } else {
                    showChannelOptionsAction.invoke();
                }
            } else {
                showChannelOptionsAction.invoke();
            }
        } else {
            showChannelOptionsAction.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    public EditRestrictedAction(final Activity activity, final kotlin.jvm.functions.Function0 function0, final kotlin.jvm.functions.Function1 function1, final kotlin.jvm.functions.Function1 function12, final Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = function0;
        this.onSelect = function1;
        this.onBuild = function12;
    }
}
